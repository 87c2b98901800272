package app.player.fullscreen

import androidx.navigation.NavController
import app.icons.ClearAction
import app.navigation.Screen
import app.navigation.extensions.navigateToScreenReplacing
import app.navigation2.DeferredAction
import app.player.miniplayer.PlayerViewModel

/**
 * The item on air has video: the player switches to video (display mode 1, tracked as
 * switch_audio_to_video_on_demand) and the full-screen video replaces the current screen, shuffle
 * off (DeferredAction).
 */
fun switchToVideo(playerViewModel: PlayerViewModel, navController: NavController) {
    ClearAction(playerViewModel, 1).invoke()
    DeferredAction(0, navController, playerViewModel).invoke()
}

/**
 * Leaving full screen: back to audio (display mode 0, tracked as switch_video_to_audio_on_demand),
 * the home screen in place of the video.
 */
fun switchToAudio(playerViewModel: PlayerViewModel, navController: NavController) {
    ClearAction(playerViewModel, 0).invoke()
    navController.navigateToScreenReplacing(Screen.Home)
}
