/*
 * Plays one audio module: it converts the module to a single media item, applies the MP3 extension
 * with a fixed app identifier, and hands the one-item list to the media manager.
 */
package app.fendenix.viewmodel

import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import media.extension.convertToMp3

internal suspend fun FendenixMotelViewModel.playAudioFromModule(moduleVo: AudioModuleVo) {
    uiMediaManager.playList(
        list = listOf(moduleVo.toMediaItem().convertToMp3("APP-ID-PLACEHOLDER"))
    )
}
