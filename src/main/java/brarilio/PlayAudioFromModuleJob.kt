/*
 * Converts an audio module to a media item, applies convertToMp3, and plays it as a single-item
 * list.
 */
package brarilio

import app.data.audio.AudioModuleVo
import app.audio.mapper.toMediaItem
import media.extension.convertToMp3

suspend fun BrarilioViewModel.playAudioFromModule(module: AudioModuleVo) {
    val mediaItem = module.toMediaItem()
    uiMediaManager.playMediaItems(
        listOf(mediaItem.convertToMp3("APP-ID-PLACEHOLDER"))
    )
}
