/*
 * Hands the media manager a one-item list holding the audio module as a media item, passed through
 * convertToMp3 with a fixed tag.
 */
package quarifen

import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import media.extension.convertToMp3

internal class PlayAudioCoroutine(private val viewModel: QuariFenViewModel, private val module: AudioModuleVo){
    suspend operator fun invoke() = with(viewModel){
        uiMediaManager.playMediaItems(
            listOf(module.toMediaItem().convertToMp3("APP-RADIO-ANDROID"))
        )
    }
}
