/*
 * Resolves a station by name from the cover flow and hands it to the tree manager through
 * prepareItem. On fetch failure, prepareItem gets null with a RadioStreamingLambda callback
 * instead.
 */
package app.player

import fetch.FetchResult
import logging.Logger
import app.navigation2.RadioStreamingLambda
import app.radio.media2.MediaItemFactory
import app.radio.media2.formatStationTitle
import app.station.StationBo
import kotlinx.coroutines.flow.collect
import es.raltalix.project.android.player.service.RadioService

class FetchStationForTreeManager(private val service: RadioService, private val stationName: String) {

    suspend operator fun invoke() {
        service.getAllStationUseCase.fetchCoverFlow().collect {
            when (it) {
                is FetchResult.FetchSuccess<List<StationBo>> -> {
                    Logger.tag("RadioService").e("fetchStationForTreeManager Success")
                    // Matches on name, not title; with no match nothing is prepared and the tree
                    // manager is not called.
                    val station = it.data.find { it.name == stationName }
                    station?.let {
                        // The title is formatted on a copy, and the DispatchAction callback only
                        // writes a debug log with the data it receives.
                        service.treeManager.prepareItem(MediaItemFactory.fromStationStreaming(
                            it.copy(title = formatStationTitle(it.title)),
                            service.baseImageUrl,
                            false
                        ), DispatchAction(service){ data, path ->
                            service.logger.d { "isDelayedSelectionEnabled Enabled intel $data" }
                        })
                    }
                }
                is FetchResult.FetchError -> {
                    Logger.tag("RadioService").e("fetchStationForTreeManager Failed")
                    service.treeManager.prepareItem(null, RadioStreamingLambda(service){ data, path ->
                        service.logger.d { "isDelayedSelectionEnabled Enabled intel $data" }
                    })
                    // Ends only this emission's handling; the flow keeps being collected.
                    return@collect
                }
            }
        }

    }
}
