package app.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.bo.MatchBo
import app.data.audio.AudioModuleVo
import app.dordanix.viewmodel.DordaNixViewModel
import kotlinx.coroutines.launch

/**
 * Shared callback selected by [kind]: plays an audio through the view model,
 * or sets a semantics content description from a match or a plain string.
 */
class ActionHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Each kind casts target and p1 unchecked, so a mismatched pairing throws ClassCastException
     * when the callback runs.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val audio = p1 as AudioModuleVo
                val viewModel = target as DordaNixViewModel
                // Launched in viewModelScope, so playback is cancelled when the view model is
                // cleared.
                viewModel.playAudioFromModule(
                    audio,
                )
            }
            1 -> {
                val sem = p1 as SemanticsPropertyReceiver
                sem.contentDescription = (target as MatchBo).name
            }
            else -> {
                // Every kind other than 0 and 1 lands here and needs target to be a String.
                val sem = p1 as SemanticsPropertyReceiver
                sem.contentDescription = target as String
            }
        }
    }
}
