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
import player.listen.MediaQueueItem
import fetch.FetchResult
import schedule.Emision
import timber.log.Timber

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
        suspend fun run(result: FetchResult<List<Emision>>) {
            when (result) {
                is FetchResult.FetchSuccess -> {
                    // Each emision comes directly before its own tracks, and the source order is
                    // kept. This flattened list is also what pickPriorityItem receives as the
                    // fallback.
                    val emisions: List<MediaQueueItem> =
                        result.data.flatMap { emision ->
                            buildList {
                                // add the emision itself first
                                add(
                                    MediaItemFactory.fromSchedule(
                                        emision = emision,
                                        baseImageUrl = service.getBaseImageUrl(),
                                        useDayFormat=useDay
                                    )
                                )
                                // then add its tracks
                                addAll(emision.tracks.map { track ->
                                    MediaItemFactory.fromStreaming(
                                        schedule = track,
                                        baseImageUrl = service.getBaseImageUrl()
                                    )
                                })
                            }
                        }
                    // Only items that pass isWithinTimeWindow can be matched against the current
                    // subtitle below.
                    val activeMedias =
                        emisions.filter { mediaItem ->
                            mediaItem.isWithinTimeWindow()
                        }

                    // An active item on the same network as service.currentSubtitle is preferred,
                    // so playback stays on that network when possible.
                    val station =
                        activeMedias.firstOrNull { it.getNetwork() == service.currentSubtitle }

                    // The fallback chooses from every emision and track, not just the active ones,
                    // so the chosen item may fall outside its time window.
                    val selected = station ?: emisions.pickPriorityItem()


                    val referer = service.getRefererValue()
                    // Playback through a car connection uses a tagged referer
                    val browser = if (service.getCarConnectionManager().isConnected()) referer + "-CAR" else referer
                    service.playItem(
                        selected.convertToMp3(browser)
                    )
                }

                is FetchResult.FetchError -> {
                    // A failed fetch is only logged, and the current playback is left as it is.
                    Timber.tag(
                        "RadioService"
                    ).e("FetchTheLastStreaming Failed")
                }
            }
        }
    }
}
