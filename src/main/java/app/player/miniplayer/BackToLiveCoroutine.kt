/*
 * Rebuilds the live queue. It takes today's streamings, or the station list when the last item was
 * a station, then converts the kept items with the session id and swaps them into the queue.
 */
package app.player.miniplayer

import app.content.ContentMapper
import media.extension.convertToMp3
import media.extension.isWithinTimeWindow

suspend fun PlayerViewModel.backToLive(playWhenReady: Boolean) {
    // Keep only current items of the last network, falling back to a suggestion
    val items = if (!uiState.value.isLastStreamingStation) {
        getStreamings(ContentMapper.getTodayName())
    } else {
        getStations()
    }.filter { it.isWithinTimeWindow && it.mediaMetadata.extras?.getString("Net") == uiState.value.lastNet }
        .ifEmpty {
            fetchSuggestion()
        }.map {
            it.convertToMp3(uiMediaManager.sessionId())
        }

    // Unlike cancelDelay, this forwards the caller's playWhenReady.
    uiMediaManager.updateQueue(items, false, playWhenReady)
}
