/*
 * Runs a stored target chosen by kind: kind 0 calls a plain lambda, kind 1 builds an input
 * connection, and any other kind calls N0(125).
 */
package contextmenu

import W.i0_2
import android.view.inputmethod.BaseInputConnection

class ActionWrapper(val target: Any, val kind: Int) : () -> Any? {

    /**
     * A lambda-only wrapper always uses kind 0, so invoke runs the action and returns Unit.
     */
    constructor(action: () -> Unit) : this(action, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as () -> Unit).invoke()
            Unit
        }
        1 -> {
            BaseInputConnection((target as i0_2).a, false)
        }
        else -> {
            (target as p1.c_2).N0(125)
        }
    }
}
