/*
 * Builds a media item from a schedule entry, converts it to MP3 form using the current session id,
 * and plays it as a one-item list.
 */
package app.radio

import app.radio.media2.MediaItemFactory
import media.extension.convertToMp3 as toMp3Url
import app.programming.EmisionBo

suspend fun RadioViewModel.playPauseProgram(emisionBo: EmisionBo) {

    val tracks = MediaItemFactory.fromSchedule(emisionBo)
        .toMp3Url(uiMedia.sessionId())
        .let {
            listOf(it)
        }
    uiMedia.play(tracks)
}
