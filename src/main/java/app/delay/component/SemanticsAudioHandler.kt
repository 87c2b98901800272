/*
 * Acts as a callback whose kind picks between setting a fixed content description and starting
 * playback of an audio module through the show view model.
 */
package app.delay.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.data.audio.AudioModuleVo
import app.dorreno.viewmodel.PlayAudioFromModuleCoroutine
import app.show.viewmodel.ShowViewModel
import kotlinx.coroutines.launch

class SemanticsAudioHandler(
    val payload: Any,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        // kind 0 sets a content description, any other kind plays the given audio
        when (kind) {
            0 -> (p as SemanticsPropertyReceiver).contentDescription = payload as String

            else -> {
                val audio = p as AudioModuleVo
                val viewModel = payload as ShowViewModel
                // Running in viewModelScope on the io dispatcher keeps the call off the main
                // thread and cancels it when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.appDispatchers.io) {
                    app.dorreno.viewmodel.PlayAudioFromModuleCoroutine(audio)
                }
            }
        }
    }
}
