package app.player.surface

import android.view.SurfaceView
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

/**
 * Moves the surface to player: the player it was last given to (held in registered) lets go of it
 * first, then player takes it, where each supports setting a video surface.
 */
internal fun playerEffect(
    player: Player,
    setSurface: (Player, SurfaceView) -> Unit,
    view: View,
    registered: MutableState<Any?>,
    clearSurface: (Player, SurfaceView) -> Unit,
) {
    val surface = view as SurfaceView
    (registered.value as Player?)?.let { previous ->
        if (previous.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) clearSurface(previous, surface)
        registered.value = null
    }
    if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
        setSurface(player, surface)
        registered.value = player
    }
}
