/*
 * Plays one audio module through uiMediaManager. The module becomes a media item, goes through
 * convertToMp3 with a fixed baseUrl, and is queued as a one-element list.
 */
package app.obtaza

import androidx.lifecycle.viewModelScope
import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo
import kotlinx.coroutines.launch
import media.extension.convertToMp3

fun ObtaZaViewModel.playAudioFromModule(module: AudioModuleVo) {
    viewModelScope.launch {
        module
            .toMediaItem()
            .let {
                it.convertToMp3(
                    baseUrl = "APP-EXAMPLE-ANDROID"
                )
            }
            .let { uiMediaManager.playQueue(
                elements = listOf(it)
            )
        }
    }
}
