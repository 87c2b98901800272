/*
 * Shows a player's video in a black box, with an optional full-screen toggle in the top-right
 * corner. The surface is drawn only while a player exists, so the box stays black otherwise. The
 * arrow shows the current mode, and what a click does is left to the caller.
 */
package videoplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.media3.common.Player
import app.player.surface.CreateSurfaceView
import app.player.surface.PlayerViewContent
import app.player.surface.SetPlayerSurface
import app.player.surface.SurfaceAction
import player.PlayerConfig

/**
 * The video of [player] on a surface (app.player.surface), black while there is no player, with
 * the full-screen button over it when [playerConfig] shows controls: in full screen
 * ([isFullScreen]) it leaves full screen.
 */
@Composable
fun VideoPlayer(
    player: Player?,
    modifier: Modifier,
    isFullScreen: Boolean,
    onFullscreenBtnClicked: () -> Unit,
    playerConfig: PlayerConfig,
) {
    Box(modifier.background(Color.Black)) {
        if (player != null) {
            PlayerViewContent(player, Modifier.fillMaxSize(), CreateSurfaceView(), SetPlayerSurface(), SurfaceAction(0))
        }
        // Box stacks its children in order, so this button, emitted after the surface, draws over
        // the video.
        if (playerConfig.showControls) {
            IconButton(onClick = onFullscreenBtnClicked, modifier = Modifier.align(Alignment.TopEnd).testTag("video_fullscreen_button")) {
                // The arrow points down in full screen and up otherwise, and has no content
                // description.
                Icon(if (isFullScreen) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp, contentDescription = null, tint = Color.White)
            }
        }
    }
}
