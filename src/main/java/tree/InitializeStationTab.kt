/*
 * Fills the station tab of the media tree from the cover-flow fetch. It also completes the future
 * the browse caller is waiting on. `run` collects the fetch flow and gives each emitted result to
 * a new handler. On success the handler formats every title, sorts the stations by name without
 * the brand prefix, and builds items with playback status. It registers them as children of the
 * station tab node and then sets the future to that list. On failure the future gets an error
 * result.
 */
package tree

import fetch.FetchResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.LibraryResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import logging.Logger2
import app.radio.media2.MediaItemFactory
import app.radio.media2.formatStationTitle
import app.station.StationBo
import media.extension.updatePlaybackStatus
import androidx.media3.common.MediaItem
import utils.stripAccents

internal class InitializeStationTab(private val manager: RadioMediaTree,
                                                 private val resultHolder: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
                                                 private val request: LibraryParams) {

    suspend fun run() {
        // A new handler is made for each emission, but all of them share one `SettableFuture`.
        // Guava keeps only the first value set, so later emissions cannot change a result that was
        // already delivered.
        manager.mediaSource.fetchCoverFlow()
                .collect { result ->
                    val strategy = StationTabFetchHandler(manager, resultHolder, request)
                    strategy.handle(result)
                }
    }

    private class StationTabFetchHandler(private val manager: RadioMediaTree,
                                         private val resultHolder: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
                                         private val request: LibraryParams) {

        fun handle(result: FetchResult<List<StationBo>>) {
            when (result) {
                is FetchResult.FetchSuccess -> {
                    Logger2.tag("TreeManager").e("fetchCurrentStation Success")
                    // Titles are formatted before sorting, so the comparator orders the formatted
                    // titles.
                    val sortedStations = result.data
                            .map { station ->
                                val title = formatStationTitle(station.title)
                                station.copy(title = title)
                            }
                            .sortedWith(StationNameComparator())
                    val children = sortedStations.map {
                        // Each station is built by the factory with the fixed base URL and the
                        // flag `true`. The returned item is then marked against the current media
                        // item.
                        val mediaQueueItem = MediaItemFactory.fromStationStreaming(it, "https://www.station.example", true)
                        mediaQueueItem.updatePlaybackStatus(manager.currentMediaItem)
                    }
                    val parentNodeId = "radio_service_station_id"
                    // Children are registered in the tree before the future is set, so the tree
                    // already holds them when the caller gets the list.
                    manager.addChildren(parentNodeId, children)
                    val result = LibraryResult.ofItemList(children, request)
                    resultHolder.set(result)
                }
                is FetchResult.FetchError -> {
                    // On failure the holder is set to an error result and no children are added.
                    Logger2.tag("TreeManager").e("fetchCurrentStation Failed")
                    resultHolder.set(LibraryResult.ofError(LibraryResult.RESULT_ERROR_UNKNOWN))
                }
            }
        }

        inner class StationNameComparator: Comparator<StationBo> {
            override fun compare(station: StationBo, otherStation: StationBo): Int {
                // The longer prefix ending in "Extra" is checked first. A title that starts with
                // it also starts with the shorter prefix, and taking only the shorter prefix off
                // would leave " Extra …" as the sort key. `substringAfter` returns the whole title
                // when the prefix is missing, so such a title is sorted by its full text.
                val stationCompareString = if (station.title.startsWith("Radionet Extra")) {
                    station.title.substringAfter("Radionet Extra").stripAccents()
                } else {
                    station.title.substringAfter("Radionet").stripAccents()
                }

                val otherStationCompareString = if (otherStation.title.startsWith("Radionet Extra")) {
                    otherStation.title.substringAfter("Radionet Extra").stripAccents()
                } else {
                    otherStation.title.substringAfter("Radionet").stripAccents()
                }

                // `String.compareTo` compares character codes, so the order is case-sensitive and
                // not locale-aware.
                return stationCompareString.compareTo(otherStationCompareString)
            }
        }
    }
}
