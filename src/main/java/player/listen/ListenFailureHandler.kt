/*
 * Runs when the listen coroutine is cancelled and marks its ContinuationPlayerListener as
 * cancelled, so later player events no longer run the caller's block.
 */
package player.listen

import kotlin.jvm.internal.Ref

internal class ListenFailureHandler(
    private val listenerRef: Ref.ObjectRef<ContinuationPlayerListener>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        val listener = listenerRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property listener has not been initialized")
        listener.cancelled.set(true)
    }
}
