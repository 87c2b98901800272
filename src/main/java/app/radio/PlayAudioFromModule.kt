package app.radio

import app.audio.mapper.toMediaItem
import media.extension.convertToMp3 as toMp3Url
import app.data.audio.AudioModuleVo
import kotlinx.coroutines.withContext

suspend fun RadioViewModel.playAudioFromModule(audioVo: AudioModuleVo) {
    // Only one item is converted, so playback gets a single-track list.
    val tracks = audioVo.toMediaItem()
        .toMp3Url("APP-EXAMPLE-ANDROID")
        .let {
            listOf(it)
        }
    // The media controller answers only on its own (main) thread; the tap launches this on io.
    withContext(dataSource.main) { uiMedia.play(tracks) }
}
