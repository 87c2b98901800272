/*
 * When invoked, calls zeroAction if the text is exactly "00:00", and otherwise calls valueAction
 * with the current text.
 */
package app.ui.consent

import androidx.compose.runtime.MutableState

class ConditionalStringAction(private val zeroAction: () -> Unit, private val valueAction: (String) -> Unit, private val textState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        textState.value.let {
            if (it == "00:00") zeroAction()
            else valueAction(it)
        }
    }
}
