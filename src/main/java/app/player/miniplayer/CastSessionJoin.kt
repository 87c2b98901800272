package app.player.miniplayer

import app.cast.CastListener
import com.google.android.gms.cast.framework.CastState

/**
 * When the cast framework reports a session on a device (picked in the full player's device
 * list), the audio the player has is loaded onto it through CastManager.connect, at the player's
 * position, with a [CastStatusCallback] copying the session's status into the player's state. When
 * that session ends, CastManager.release lets its client and the callbacks on it go. Either way the
 * player's cast state is refreshed. A session that is already connected is left alone.
 */
class CastSessionJoin(private val viewModel: PlayerViewModel) : CastListener {
    private var statusCallback: CastStatusCallback? = null

    override fun onCastStateChanged() {}

    override fun onCastStateChanged(newState: Int) {
        val castManager = viewModel.castManager
        val joined = statusCallback
        if (newState == CastState.NOT_CONNECTED && joined != null) {
            castManager.release(joined, viewModel)
            statusCallback = null
            viewModel.onCastStateChanged()
            return
        }
        if (newState != CastState.CONNECTED || castManager.isConnected()) return
        val player = viewModel.uiMediaManager.getController() ?: return
        val item = player.currentMediaItem ?: return
        statusCallback = CastStatusCallback(viewModel).also { castManager.connect(item, player.currentPosition, it) }
        viewModel.onCastStateChanged()
    }
}
