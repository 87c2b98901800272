/*
 * Finds the live program airing now in today's schedule and stores it in the song state. run
 * collects the repository flow for the current day name and passes each emitted result to the
 * handler, which keeps the first live program whose minute range covers the current minute.
 */
package app.player.miniplayer

import app.collections.ConversionUtils
import fetch.FetchResult
import logging.Logger2
import app.programming.EmisionBo
import kotlinx.coroutines.flow.update
import flowutil.FlowCollection

internal class FetchActualLiveAction(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        FlowCollection.collect(
            viewModel.feedRepository.c(
                ConversionUtils.dayOfWeekName(ConversionUtils.currentDayIndex()),
            ),
            ActualLiveResultHandler(viewModel)::handle,
        )
    }

    private class ActualLiveResultHandler(
        private val viewModel: PlayerViewModel,
    ) {
        suspend fun handle(item: FetchResult<List<EmisionBo>>) {
            when (item) {
                is FetchResult.FetchSuccess -> {
                    // The range includes both ends, so a program from 600 to 660 still matches at
                    // minute 660.
                    val emisionBo =
                        item.data.firstOrNull { program ->
                            program.live &&
                                ConversionUtils.currentMinuteOfDay() in program.from..program.to
                        }

                    // With no match, the program already in the song state is left unchanged.
                    if (emisionBo != null) {
                        viewModel.songState.update { it.copy(program = emisionBo) }
                    }
                }

                is FetchResult.FetchError -> Logger2.tag("PlayerViewModel").e("Error: ${item.error}")
            }
        }
    }
}
