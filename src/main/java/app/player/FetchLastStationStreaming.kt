/*
 * Starts streaming the station whose slug matches stationName. The station is looked up in the
 * list returned by the service's cover-flow use case. Each emitted result goes to
 * FetchLastStationStreamingResult. On success it finds the station, rebuilds its title, turns it
 * into a streaming media item, tags the referer and asks the service to play it. Errors are only
 * logged.
 */
package app.player

import app.radio.media2.MediaItemFactory
import app.radio.media2.formatStationTitle
import app.station.StationBo
import es.raltalix.project.android.player.service.RadioService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import media.extension.convertToMp3
import fetch.FetchResult
import timber.log.Timber

class FetchLastStationStreaming(
    private val service: RadioService,
    private val stationName: String?
) {
    suspend fun run(scope: CoroutineScope) {
        val getAllStationUseCase = service.getAllStationUseCase
        val fetchResult = getAllStationUseCase.fetchCoverFlow()
        // Because the handler is a suspend function, a new emission cancels a handler run that is
        // still suspended.
        fetchResult.collectLatest {
            FetchLastStationStreamingResult(service, stationName).run(result = it)
        }
    }

    class FetchLastStationStreamingResult(
        private val service: RadioService,
        private val stationName: String?
    ) {
        suspend fun run(result: FetchResult<List<StationBo>>) {
            when (result) {
                is FetchResult.FetchSuccess -> {
                    val station =
                        result.data.find { it.slug.equals(stationName) }
                    if (station != null) {
                        // Only the copy gets the formatted title; the fetched station object keeps
                        // its original title.
                        val withTitle = station.copy(
                            title = formatStationTitle(station.title)
                        )
                        val stationMediaItem = MediaItemFactory.fromStationStreaming(
                            withTitle,
                            service.baseImageUrl,
                            false
                        )
                        val referer = service.refererValue
                        // Playback through a car connection uses a tagged referer
                        val browser = if (service.carConnectionManager.isConnected()) referer + "-CAR" else referer
                        service.playItem(stationMediaItem.convertToMp3(browser))
                    }
                }

                is FetchResult.FetchError -> {
                    Timber.tag(
                        "RadioService"
                    ).e("fetchTheLastStationStreaming Failed")
                }
            }
        }
    }
}
