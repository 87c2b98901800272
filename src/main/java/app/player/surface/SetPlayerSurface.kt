/*
 * Attaches the player's video output to the given SurfaceView through setVideoSurfaceView.
 */
package app.player.surface

import android.view.SurfaceView
import androidx.media3.common.Player

class SetPlayerSurface: (Player, SurfaceView) -> Unit {
    override fun invoke(player: Player, view: SurfaceView) {
        player.setVideoSurfaceView(view)
    }
}
