/*
 * Chooses and plays a stream from today's schedule. run fetches today's emissions and hands each
 * emitted result to FetchLastStreamingResult. On success, every emission and its sub-programs
 * become media items in one flat list. The list is narrowed to items inside their time window, and
 * the first of those on the service's current network is preferred. Otherwise a priority pick from
 * the full list is played with the tagged referer. Errors are only logged.
 */
package app.player

import app.content.ContentMapper
import app.radio.media2.MediaItemFactory
import app.radio.media.pickPriorityItem
import es.raltalix.project.android.player.service.RadioService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import media.extension.convertToMp3
import media.extension.getNetwork
import media.extension.isWithinTimeWindow
import androidx.media3.common.MediaItem
import fetch.FetchResult
import app.programming.EmisionBo
import timber.log.Timber
import streaming.fetchAllStreamingByDay

class FetchLastStreaming(
    private val service: RadioService, private val useDay: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        val getAllStreamingByDayUseCase = service.getAllStreamingByDayUseCase
        val fetchResult =
            getAllStreamingByDayUseCase.fetchAllStreamingByDay(ContentMapper.getTodayName())
        fetchResult.collectLatest {
            FetchLastStreamingResult(service, useDay).run(result = it)
        }
    }

    class FetchLastStreamingResult(
        private val service: RadioService, private val useDay: Boolean
    ) {
        suspend fun run(result: FetchResult<List<EmisionBo>>) {
            when (result) {
                is FetchResult.FetchSuccess -> {
                    // Each emission is followed directly by its own tracks. Emissions A (tracks
                    // a1, a2) and B give [A, a1, a2, B]. useDay only changes how the emission
                    // items are built, not the track items.
                    val emisions: List<MediaItem> =
                        result.data.flatMap { emision ->
                            buildList {
                                // add the emision itself first
                                add(
                                    MediaItemFactory.fromSchedule(
                                        schedule = emision,
                                        baseImageUrl = service.baseImageUrl,
                                        isNewUri=useDay
                                    )
                                )
                                // then add its tracks
                                addAll(emision.subPrograms.map { track ->
                                    MediaItemFactory.fromStreaming(
                                        programming = track,
                                        urlDomain = service.baseImageUrl
                                    )
                                })
                            }
                        }
                    // Keeps only the items whose isWithinTimeWindow is true. The order of the flat
                    // list is preserved.
                    val activeMedias =
                        emisions.filter { mediaItem ->
                            mediaItem.isWithinTimeWindow
                        }

                    // Matches getNetwork against currentSubtitle. Because of the flattening order,
                    // an emission beats its own tracks when both match.
                    val station =
                        activeMedias.firstOrNull { it.getNetwork == service.currentSubtitle }

                    // The fallback picks from every item, including those outside their time
                    // window, passed as a new ArrayList copy.
                    val selected = station ?: pickPriorityItem(ArrayList(emisions))


                    val referer = service.refererValue
                    // Playback through a car connection uses a tagged referer
                    val browser = if (service.carConnectionManager.isConnected()) referer + "-CAR" else referer
                    service.playItem(
                        selected.convertToMp3(browser)
                    )
                }

                is FetchResult.FetchError -> {
                    Timber.tag(
                        "RadioService"
                    ).e("FetchTheLastStreaming Failed")
                }
            }
        }
    }
}
