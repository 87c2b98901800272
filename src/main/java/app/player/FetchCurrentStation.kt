/*
 * Looks up a station by title in the cover flow result and sets the service playlist to that
 * station's converted stream. It falls back to the default station when nothing matches or the
 * fetch fails. reload is passed to every setPlaylist call.
 */
package app.player

import fetch.FetchResult
import kotlinx.coroutines.flow.collect
import audio.AudioType
import logging.Logger2
import app.radio.media2.MediaItemFactory
import app.radio.media2.formatStationTitle
import app.radio.media.createDefaultStation
import app.station.StationBo
import es.raltalix.project.android.player.service.RadioService
import media.extension.convertToMp3

/**
 * stationName is compared against unformatted station titles; reload is forwarded unchanged to
 * setPlaylist.
 */
class FetchCurrentStation(private val service: RadioService, private val reload: Boolean, private val stationName: String)  {

    suspend operator fun invoke() {
        service.getAllStationUseCase.fetchCoverFlow().collect{
            when(it) {
                is FetchResult.FetchSuccess<List<StationBo>> -> {
                    // The first title equal to stationName wins, and the comparison happens before
                    // formatStationTitle is applied.
                    val station = it.data.find { it.title == stationName }
                    if(station == null) {
                        val mediaItem = createDefaultStation()
                        val encodeAudio = mediaItem.convertToMp3(service.refererValue.let {
                            if(service.carConnectionManager.isConnected()) "$it-CAR" else it
                        })
                        service.setPlaylist(listOf(encodeAudio), reload)
                    }else {
                        // The matched station's title is formatted on a copy, leaving the fetched
                        // StationBo unchanged.
                        val mediaItem = MediaItemFactory.fromStationStreaming(
                            station.copy(title = formatStationTitle(station.title)),
                            service.baseImageUrl, false)
                        val encodeAudio = mediaItem.convertToMp3(service.refererValue.let {
                            if(service.carConnectionManager.isConnected()) "$it-CAR" else it
                        })
                        service.setPlaylist(listOf(encodeAudio), reload)
                        // Playback type is switched to station streaming only on a match; the
                        // fallback paths leave it as it was.
                        service.playbackType = AudioType.StationStreaming
                    }

                }
                is FetchResult.FetchError -> {
                    Logger2.tag("RadioService").e("fetchCurrentStation Failed")
                    val mediaItem = createDefaultStation()
                    val encodeAudio = mediaItem.convertToMp3(service.refererValue.let {
                        if(service.carConnectionManager.isConnected()) "$it-CAR" else it
                    })
                    service.setPlaylist(listOf(encodeAudio), reload)
                    // Stops handling this emission; later emissions are still collected.
                    return@collect
                }
            }
        }
    }
}
