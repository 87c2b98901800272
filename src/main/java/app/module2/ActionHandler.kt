/*
 * Acts as a single-argument callback whose kind picks the action. Kind 0 plays the given audio
 * item on a ProgramDetailViewModel's scope, and any other kind sets vm, as a String, as the
 * receiver's content description.
 */
package app.module2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.data.audio.AudioModuleVo
import app.programdetail.viewmodel.ProgramDetailViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActionHandler(val vm: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // If the argument does not match what kind expects, these casts throw
                // ClassCastException.
                val audio = p1 as AudioModuleVo
                (vm as ProgramDetailViewModel).viewModelScope.launch(vm.dispatcherProvider.dispatcher) {
                    vm.playAudioFromModule(audioItem = audio)
                }
            }
            else -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = vm as String
            }
        }
    }
}
