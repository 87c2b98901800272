package app.navigation2

import androidx.compose.foundation.lazy.LazyListState
import app.player.miniplayer.PlayerViewModel

/**
 * kind 0 toggles playback on the captured PlayerViewModel; kind 1 reads the captured
 * LazyListState's first visible item index.
 */
class SupplierDispatch(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) {
            (target as PlayerViewModel).togglePlayback()
            return Unit
        }
        return (target as LazyListState).firstVisibleItemIndex
    }
}
