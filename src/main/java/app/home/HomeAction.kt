package app.home

import app.data.audio.AudioModuleVo
import app.programdetail.viewmodel.ProgramDetailViewModel

/**
 * The program detail screen's audio action (kind 1, the only kind its callers build): plays the
 * audio through the ProgramDetailViewModel, in its viewModelScope.
 */
class HomeAction(
    val target: Any,
    val kind: Int,
) : (AudioModuleVo) -> Unit {
    override fun invoke(p1: AudioModuleVo) {
        (target as ProgramDetailViewModel).playAudioFromModule(p1)
    }
}
