/*
 * Two-argument action chosen by kind; kind 0 detaches the player from the SurfaceView with
 * clearVideoSurfaceView, and PlayerView passes it as its clear action.
 */
package app.player.surface

import android.view.SurfaceView
import app.module.ModuleVo
import androidx.media3.common.Player

class SurfaceAction(val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val player = p1 as Player
                val surface = p2 as SurfaceView
                player.clearVideoSurfaceView(surface)
            }
            else -> {
                p1 as Int
                p2 as ModuleVo
            }
        }
    }
}
