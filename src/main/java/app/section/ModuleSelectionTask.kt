package app.section

import app.data.audio.AudioModuleVo
import app.sectiondetail.PlayAudioCoroutine
import app.sectiondetail.SectionDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block launched when an audio of the section screen is picked: that one audio plays. */
class ModuleSelectionTask(
    val audio: AudioModuleVo,
    val viewModel: SectionDetailViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlayAudioCoroutine(viewModel, audio)()
    }
}
