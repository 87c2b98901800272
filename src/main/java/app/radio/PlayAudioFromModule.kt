/*
 * Turns an audio module into a single MP3 media item, built with a fixed string argument, and
 * plays it through uiMedia.
 */
package app.radio

import app.audio.mapper.toMediaItem
import media.extension.convertToMp3 as toMp3Url
import app.data.audio.AudioModuleVo

suspend fun RadioViewModel.playAudioFromModule(audioVo: AudioModuleVo) {
    val tracks = audioVo.toMediaItem()
        .toMp3Url("APP-EXAMPLE-ANDROID")
        .let {
            listOf(it)
        }
    uiMedia.play(tracks)
}
