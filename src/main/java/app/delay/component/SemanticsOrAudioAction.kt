/*
 * Serves as a callback that, by kind, sets a content description from a plain string or from a
 * match's visitor field, or plays an audio module through the radio view model.
 */
package app.delay.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.bo.TodayMatchBo
import app.data.audio.AudioModuleVo
import app.radio.playAudioFromModule
import app.radio.RadioViewModel
import kotlinx.coroutines.launch

class SemanticsOrAudioAction(
    val payload: Any,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        // kind 0 and 1 set a content description, any other kind plays the given audio
        when (kind) {
            0 -> (p as SemanticsPropertyReceiver).contentDescription = payload as String

            1 -> (p as SemanticsPropertyReceiver).contentDescription = (payload as TodayMatchBo).visitor

            else -> {
                val audio = p as AudioModuleVo
                val viewModel = payload as RadioViewModel
                // The launch uses viewModelScope with the data source's io dispatcher, so playback
                // work leaves the main thread and stops when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.dataSource.io) { viewModel.playAudioFromModule(audio) }
            }
        }
    }
}
