package app.navigation2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.navigation.Screen
import app.navigation.extensions.navigateToScreenReplacing
import app.navigation.extensions.navigateWithArgs
import app.player.miniplayer.HandleRootDeeplinkLambda
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState
import app.section.SectionType
import es.raltalix.project.android.navigation.argument.EpisodeArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
        navController.navigateToScreenReplacing(Screen.Home)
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
    navController.navigateToScreenReplacing(Screen.Video)
    playerViewModel.setShuffleEnabled(false)
}


/**
 * Starts the pending root deep link (the app opened on its home link) once the media controller
 * exists: the work runs on the main dispatcher in the view model's scope, so it is not tied to the
 * effect that called this.
 */
@Suppress("UNCHECKED_CAST")
fun handleUiStateChanges(uiState: PlayerUiState, playerViewModel: PlayerViewModel) {
    if (uiState.hasMediaControllerBeenCreated && uiState.needToHandleRootDeeplink) {
        playerViewModel.viewModelScope.launch(
            playerViewModel.dispatchers.main,
            block = HandleRootDeeplinkLambda(playerViewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
