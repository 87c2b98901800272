package player.listen

import androidx.media3.common.Player.Events
import androidx.media3.common.Player
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationPlayerListener(
    private val onEvents: (Player, Events) -> Unit,
    private val continuation: CancellableContinuation<Nothing>
) : Player.Listener {
    /**
     * Written by the cancellation handler, which may run on the cancelling thread, and read in
     * onEvents; hence atomic.
     */
    val cancelled = AtomicBoolean(false)

    override fun onEvents(player: Player, events: Player.Events) {
        // Skip events once cancelled or once the block has failed.
        if (this.cancelled.get()) {
            return
        }

        // Push the exceptions from the given block into the coroutine and don't invoke the block again
        // once it has failed.
        val outcome = runCatching { onEvents.invoke(player, events) }
        outcome.exceptionOrNull()?.run {
            cancelled.set(true)
            continuation.resumeWithException(this)
        }
    }
}
