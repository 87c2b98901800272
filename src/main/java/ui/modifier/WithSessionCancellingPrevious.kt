package ui.modifier

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

internal suspend fun <T, R> withSessionCancellingPrevious(
    block: (CoroutineScope) -> T,
    mutex: AtomicReference<Session<T>?>,
    action: suspend (T) -> R
): R = coroutineScope {
    // The block receives this scope, and its job is recorded so a later caller can cancel it.
    val nextSession = Session(coroutineContext.job, block(this))
    // The new session is published first, then the previous one is cancelled and awaited before
    // this action starts.
    mutex.getAndSet(nextSession)?.job?.cancelAndJoin()
    try {
        action(nextSession.value)
    } finally {
        // Release the slot unless another session has already replaced this one.
        while (!mutex.compareAndSet(nextSession, null)) {
            if (mutex.get() != nextSession)
                break // Another session took the place.
        }
    }
}
