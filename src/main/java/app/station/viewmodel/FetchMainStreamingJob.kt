/*
 * Fetches today's main streaming schedule and gives the view model's media manager a single item
 * to play. FetchMainStreamingJob collects the repository flow for the current day's name and hands
 * each result to a new collector. Success picks one priority item from all schedule items; an
 * error uses the default station. Either way the item is converted with the manager's stream
 * format.
 */
package app.station.viewmodel

import fetch.FetchResult
import app.content.ContentMapper
import app.radio.media2.MediaItemFactory
import kotlinx.coroutines.flow.collectLatest
import app.programming.EmisionBo
import app.radio.media.createDefaultStation
import app.radio.media.pickPriorityItem
import logging.Logger2
import media.extension.convertToMp3

private class FetchMainStreamingJob(private val viewModel: StationViewModel) {

    suspend fun invoke(){
        val today = ContentMapper.getTodayName()
        viewModel.favoriteRepository.fetchMainStreamingByDay(today)
            .collectLatest { FetchMainStreamingCollector(viewModel)(it) }
    }

    private class FetchMainStreamingCollector(private val viewModel: StationViewModel) {

        suspend operator fun invoke(result: FetchResult<List<EmisionBo>>) {
            when (result) {
                is FetchResult.FetchSuccess -> {
                    // Each schedule adds its own item, then its sub-programs' items, so schedules
                    // with 3 and 0 sub-programs yield 1+3+1 = 5 items in order.
                    val mediaItems = result.data.flatMap {
                    schedule ->
                        val mediaModule = MediaItemFactory.fromSchedule(schedule)
                        val streamingItems = schedule.subPrograms.map {
                            MediaItemFactory.fromStreaming(it, "")
                        }
                        listOf(mediaModule) + streamingItems
                    }
                    val station = pickPriorityItem(ArrayList(mediaItems))
                    // The media manager receives a one-element list holding only the picked item.
                    viewModel.uiMediaManager.setMediaItems(listOf(station.convertToMp3(viewModel.uiMediaManager.streamFormat())))
                }
                is FetchResult.FetchError -> {
                    Logger2.tag("RadioService").e("fetchMainStreamingByDay Failed")
                    // The fallback goes through the same mp3 conversion, so the player always gets
                    // exactly one item.
                    viewModel.uiMediaManager.setMediaItems(listOf(createDefaultStation().convertToMp3(viewModel.uiMediaManager.streamFormat())))

                }
            }
        }

    }
}

internal suspend fun StationViewModel.fetchMainStreamingJob() = FetchMainStreamingJob(this).invoke()
