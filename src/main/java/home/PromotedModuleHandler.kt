/*
 * Routes promoted-module clicks: a DIALOG module records an analytics click and sets the shared
 * flag that makes HomeScreen show SearchDialog, and every other module goes to the fallback
 * callback.
 */
package home

import androidx.compose.runtime.MutableState
import app.radio.RadioViewModel
import app.data.module.PromotedModule

class PromotedModuleHandler(
    private val viewModel: RadioViewModel,
    private val isPromotedModuleShown: MutableState<Boolean>,
    private val fallbackHandler: (PromotedModule) -> Unit
) : (PromotedModule) -> Unit {
    override fun invoke(promotedModule: PromotedModule) {
        when (promotedModule) {
            PromotedModule.DIALOG -> {
                viewModel.analytics.trackPromotedModuleClick()
                isPromotedModuleShown.value = true
            }

            else -> fallbackHandler(promotedModule)
        }
    }
}
