package app.player.surface

import android.view.SurfaceView
import player.listen.ListenPlayer

/**
 * Hands the SurfaceView to the player through setSurface.
 */
class SetPlayerSurface: (ListenPlayer, SurfaceView) -> Unit {
    override fun invoke(player: ListenPlayer, view: SurfaceView) {
        player.setSurface(view)
    }
}
