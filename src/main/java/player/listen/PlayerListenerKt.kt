/*
 * Suspends a coroutine to receive an ExoPlayer's events until the coroutine is cancelled or the
 * callback throws. listen makes sure the listener is registered on the player's application looper
 * and switches there when needed. listenImpl adds a ContinuationPlayerListener and removes it
 * again in finally, however the wait ends.
 */
package player.listen

import androidx.media3.common.Player
import android.os.Looper
import androidx.core.os.HandlerCompat
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun ExoPlayer.listen(listener: (Player, Player.Events) -> Unit): Nothing {
    // When the caller is already on the application looper, the listener is attached directly with
    // no dispatch.
    if (Looper.myLooper() == applicationLooper) {
        this.listenImpl(listener)
    } else {
        val mainDispatcher = HandlerCompat.createAsync(this.applicationLooper).asCoroutineDispatcher()
        withContext(mainDispatcher, ListenSuspendLambda(this, listener))
    }
}

suspend fun ExoPlayer.listenImpl(block: (Player, Player.Events) -> Unit): Nothing {
    val listener = Ref.ObjectRef<ContinuationPlayerListener>()
    try {
        // The continuation is never resumed with a value. It ends only when it is cancelled, which
        // the handler reports to the listener, or when the listener resumes it with the block's
        // exception.
        suspendCancellableCoroutine<Nothing> { continuation ->
            listener.element = ContinuationPlayerListener(block, continuation)
            continuation.invokeOnCancellation(ListenFailureHandler(listener))
            this.addListener(
                listener.element
                    ?: throw UninitializedPropertyAccessException("lateinit property listener has not been initialized")
            )
        }
    } finally {
        this.removeListener(
            listener.element
                ?: throw UninitializedPropertyAccessException("lateinit property listener has not been initialized")
        )
    }
}
