package feature.tdj.viewmodel

import app.data.audio.AudioModuleVo
import kotlinx.coroutines.CoroutineScope

/** The block launched when an audio tile of the Tdj screen is tapped: that one audio plays. */
class PlayAudioFromModuleCoroutine(
    val value: AudioModuleVo,
    val tdjViewModel: TdjViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tdjViewModel.playAudioFromModule(value)
    }
}
