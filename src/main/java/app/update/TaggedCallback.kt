/*
 * Packs several callbacks into one function object, picking the behavior by kind and casting
 * target and arg to the types that branch expects. A mismatched target or arg throws
 * ClassCastException.
 */
package app.update

import androidx.lifecycle.viewModelScope
import app.data.audio.AudioModuleVo
import app.stations.viewmodel.StationsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class TaggedCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The Boolean's value is ignored. Kind 0 marks the update as checked and stores
                // the manager's current status in the state flow.
                arg as Boolean
                val viewModel = target as UpdateViewModel
                viewModel.stateFlow.update {
                    it.copy(
                        updateChecked = true, updateState = viewModel.updateManager.getUpdateStatus()
                    )
                }
            }
            1 -> {
                arg as ClassSerialDescriptorBuilder
            }
            else -> {
                // Any kind other than 0 or 1 plays the module on the view model's io dispatcher in
                // its scope, so invoke returns before playback finishes.
                val module = arg as AudioModuleVo
                val viewModel = target as StationsViewModel
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.playAudioFromModule(module)
                }
            }
        }
    }
}
