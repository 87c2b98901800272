/*
 * Fetches today's streaming schedules and handles each result the flow emits. A success loads the
 * flattened schedule and track items into the service and updates the UI count. A failure is
 * logged, and the playlist falls back to a single default station.
 */
package app.player

import fetch.FetchResult
import kotlinx.coroutines.flow.collect
import logging.Logger
import app.content.ContentMapper
import app.radio.media2.MediaItemFactory
import es.raltalix.project.android.player.service.RadioService
import media.extension.convertToMp3
import media.extension.isWithinTimeWindow
import app.radio.media.createDefaultStation
import schedules.ScheduleBo

class FetchAllStreamingByDay(private val service: RadioService) {

    suspend operator fun invoke() {
        val fetch = service.getAllStreamingByDayUseCase.fetchStreamingByDay(ContentMapper.getTodayName())
        fetch.collect { result ->
            when (result) {
                is FetchResult.FetchSuccess<List<ScheduleBo>> -> {
                    val fetchList = result.data
                    // Each schedule yields its own item followed by one item per track, so two
                    // schedules with three tracks each give eight items.
                    val mPlaylist = fetchList.flatMap { schedule ->
                        listOf(
                            MediaItemFactory.fromSchedule(schedule, service.baseImageUrl, false),
                            * schedule.tracks.map { MediaItemFactory.fromStreaming(it, service.baseImageUrl) }.toTypedArray()
                        )
                    }
                    // One extra entry unless the national station or no station is selected
                    service.uiMediaManager.setCount(mPlaylist.count { it.isWithinTimeWindow() } +
                            service.preferencesManager.getStationSlug().let { slug ->
                                if(slug != "emisoras/emisora-nacional" && slug != "") 1 else 0
                            })
                    RadioService.loadMediaItems(service, mPlaylist, true)
                }
                is FetchResult.FetchError -> {
                    Logger.tag("RadioService").e("fetchMainStreamingByDay Failed")
                    val mediaItem = createDefaultStation()
                    // The referer gains a -CAR suffix while a car connection is active, e.g. abc
                    // becomes abc-CAR.
                    val encodeAudio = mediaItem.convertToMp3(service.refererValue.let {
                        if(service.carConnectionManager.isConnected()) "$it-CAR" else it
                    })
                    service.setPlaylist(listOf(encodeAudio), true)
                    // Ends handling of this emission only; collection continues with any later
                    // result from the flow.
                    return@collect
                }
            }
        }

    }
}
