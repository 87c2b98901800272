package app.player.miniplayer

import app.cast.CastListener
import com.google.android.gms.cast.framework.CastState

/**
 * J75: when the cast framework reports a session on a device (picked in the full player's device
 * list), the audio the player has is loaded onto it through CastManager.connect, at the player's
 * position, with [CastStatusCallback] copying the session's status into the player's state; then
 * the player's cast state is refreshed. A session that is already connected is left alone.
 */
class CastSessionJoin(private val viewModel: PlayerViewModel) : CastListener {
    override fun onCastStateChanged() {}

    override fun onCastStateChanged(newState: Int) {
        val castManager = viewModel.castManager
        if (newState != CastState.CONNECTED || castManager.isConnected()) return
        val player = viewModel.uiMediaManager.getController() ?: return
        val item = player.currentMediaItem ?: return
        castManager.connect(item, player.currentPosition, CastStatusCallback(viewModel))
        viewModel.onCastStateChanged()
    }
}
