package app.navigation2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.Screen
import app.navigation.extensions.navigateWithArgs
import app.player.miniplayer.PlayerViewModel
import app.section.SectionType
import es.raltalix.project.android.navigation.argument.EpisodeArguments

/**
 * Opens the content the app was started for, once the first screen is showing ([loading] true).
 * A link to the home screen turns shuffle off, mutes and replaces the current screen with Home; an
 * episode, monologue, bulletin or complete-hours link turns shuffle off and opens the episode.
 * The link is cleared after any link is handled, whether or not it navigated.
 */
fun openNotificationDeeplinkIfNeeded(
    deepLinkData: DeepLinkData,
    navController: NavHostController,
    playerViewModel: PlayerViewModel,
    loading: MutableState<Boolean>,
    clearDeepLinkData: () -> Unit
) {
    if (!loading.value || deepLinkData == null) return
    if (deepLinkData.openHome) {
        playerViewModel.setShuffleEnabled(false)
        playerViewModel.setMuted(true)
        navController.navigateReplacing(Screen.Home)
    } else if (deepLinkData.type in listOf(SectionType.Episode, SectionType.Monologue, SectionType.Bulletin, SectionType.CompleteHours)) {
        playerViewModel.setShuffleEnabled(false)
        navController.navigateWithArgs(
            Screen.EpisodeDetail.route,
            Bundle().apply { putString("episode_args", EpisodeArguments(deepLinkData.id, true).toJson()) }
        )
    }
    clearDeepLinkData()
}

/**
 * The full player's video intent: replaces the current screen with the video screen and turns
 * shuffle off.
 */
fun onIntentAction(playerViewModel: PlayerViewModel, navController: NavHostController) {
    navController.navigateReplacing(Screen.Video)
    playerViewModel.setShuffleEnabled(false)
}

/** Navigates to [screen], taking the current destination off the back stack. */
fun NavHostController.navigateReplacing(screen: Screen) {
    val current = currentDestination?.id
    navigate(screen.route) {
        if (current != null) popUpTo(current) { inclusive = true }
    }
}
