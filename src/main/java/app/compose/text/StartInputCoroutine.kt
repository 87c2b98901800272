/*
 * Runs a text input session. It builds a TextInputConnection whose dispatch signal forwards matrix
 * values to the node's pointer state, and it may start a child coroutine that starts stylus
 * handwriting on each trigger. It then lets the adapter configure the connection, publishes the
 * connection in state, and hands it to the receiver. The function is declared to return Nothing,
 * so it can end only by throwing or by cancellation.
 */
package app.compose.text

import R0.m1_2
import android.os.Build
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun startInput(
    receiver: m1_2,
    adapter: TextInputStateUpdater?,
    state: LegacyTextFieldState,
    node: TextInputModifierNode
): Nothing {

    coroutineScope {
        val stylusHelper = StylusInputMethodHelper(receiver.view)
        val connection = TextInputConnection(
            view = receiver.view,
            dispatchSignal = { matrix: y0.I_2 ->
                val values = matrix.a
                val pointerState = node.pointerState.value as O0.u_2?
                if (pointerState != null && pointerState.j()) {
                    pointerState.E(values)
                }
            },
            inputMethodManager = stylusHelper
        )
        if (V.b_2.a) {
            launch {
                // Wait for the next frame before listening for handwriting requests.
                f0.c0_2.a(coroutineContext).i(U3.u_2(NoOpLongConsumer))
                state.stylusHandwritingTrigger()?.collect {
                    // startStylusHandwriting exists only from API 34, so triggers on older devices
                    // are collected and ignored.
                    if (Build.VERSION.SDK_INT >= 34) {
                        stylusHelper.inputMethodManager().startStylusHandwriting(stylusHelper.view)
                    }
                }
            }
        }
        adapter?.invoke(connection)
        // The adapter runs first, so the connection is already configured by the time state
        // exposes it.
        state.connection = connection
        try {
            receiver.a(connection)
        } catch (th: Throwable) {
            // On failure the state stops referencing the connection before the error is rethrown.
            state.connection = null
            throw th
        }
    }
}

/**
 * Converts its argument to Long and discards the result; a non-Number argument throws
 * ClassCastException.
 */
object NoOpLongConsumer : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Number).toLong()
    }
}
