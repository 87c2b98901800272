/*
 * Plays a single audio module: it becomes a media item, is converted with convertToMp3, and is
 * sent to the media manager as a one-item queue.
 */
package app.dorreno.viewmodel

import androidx.lifecycle.viewModelScope
import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import kotlinx.coroutines.launch
import media.extension.convertToMp3

fun DorreNoViewModel.playAudioFromModule(module: AudioModuleVo) {
    viewModelScope.launch {
        val converted = module.toMediaItem().convertToMp3("APP-ID-PLACEHOLDER")
        val list = listOf(converted)
        uiMediaManager.playQueue(list)
    }
}
