package app.navigation2

import androidx.compose.foundation.lazy.LazyListState
import app.player.miniplayer.PlayerViewModel
import app.player.miniplayer.playTreceStreaming

/**
 * kind 0 plays the video channel's stream on the captured PlayerViewModel (the home's channel
 * banner); kind 1 reads the captured LazyListState's first visible item index.
 */
class SupplierDispatch(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) {
            (target as PlayerViewModel).playTreceStreaming()
            return Unit
        }
        return (target as LazyListState).firstVisibleItemIndex
    }
}
