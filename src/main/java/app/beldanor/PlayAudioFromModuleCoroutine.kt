/*
 * Plays an audio module through the view model's media manager as a one-item list, after
 * converting its media item with convertToMp3.
 */
package app.beldanor

import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import media.extension.convertToMp3

internal suspend fun playAudioFromModule(
    viewModel: BeldaNorViewModel,
    audioModule: AudioModuleVo
) {
    val parentMedia = audioModule.toMediaItem()
    viewModel.uiMediaManager.play(
        items = listOf(
            parentMedia.convertToMp3(
                baseUrl = "APP-RADIO-ANDROID"
            )
        )
    )
}
