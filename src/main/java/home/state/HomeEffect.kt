package home.state

/**
 * Step of the home screen's start-up sequence, kept in [HomeUiState.launchState]. The start-up
 * collector picks its branch by ordinal: ONBOARDING asks for location or goes on to WHATS_NEW,
 * WHATS_NEW shows the rationale until onboarding is seen, LOCATION asks for the location
 * permission, LAUNCHED asks for the notification permission and AUTOPLAY shows the autoplay dialog.
 */
enum class HomeEffect {
    ONBOARDING,
    WHATS_NEW,
    LOCATION,
    LAUNCHED,
    AUTOPLAY
}
