package app.ui.state

import app.data.audio.AudioModuleVo
import app.module.SubModuleVo

/**
 * What a headline card shows: the audio of the sub-module [source]; [layout] is the caller's
 * layout number, kept as given.
 */
data class HeadlineUiState(
    val source: SubModuleVo = SubModuleVo(),
    val layout: Int = 0
) {
    val audio: AudioModuleVo
        get() = source.audioModuleVo
}
