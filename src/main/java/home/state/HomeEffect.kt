package home.state

/**
 * Step of the home screen's start-up sequence, kept in [HomeUiState.launchState]. The start-up
 * collector picks its branch by ordinal: ONBOARDING asks for location or goes on to WHATS_NEW,
 * WHATS_NEW shows the rationale until onboarding is seen (else the launch is done), LOCATION asks
 * for the location permission, NOTIFICATIONS for the notification permission, AUTOPLAY shows the
 * autoplay dialog, and LAUNCHED hands on to the caller (the deep link waiting, if any).
 */
enum class HomeEffect {
    ONBOARDING,
    WHATS_NEW,
    LOCATION,
    NOTIFICATIONS,
    AUTOPLAY,
    LAUNCHED
}
