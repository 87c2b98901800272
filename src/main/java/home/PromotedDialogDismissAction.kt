package home

import androidx.compose.runtime.MutableState
import app.radio.RadioViewModel

/**
 * Closes the dialog that a promoted card or the station button opened over home.
 */
class PromotedDialogDismissAction(
    private val isPromotedModuleShown: MutableState<Boolean>,
    private val viewModel: RadioViewModel,
) : () -> Unit {
    override fun invoke() {
        isPromotedModuleShown.value = false
    }
}
