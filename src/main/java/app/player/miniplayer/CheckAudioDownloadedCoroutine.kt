/*
 * Collects the result flow for an id and copies each successful value into isAudioDownloaded;
 * errors are only logged and leave the flag unchanged.
 */
package app.player.miniplayer

import fetch.FetchResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import logging.Logger2

suspend fun PlayerViewModel.checkIfAudioIsDownloaded(id: Long) {
    // collectLatest keeps suspending until the flow ends.
    adsConfig.a(id).collectLatest { result ->
        when (result) {
            is FetchResult.FetchError -> Logger2.tag("PlayerViewModel")
                .e("Error: ${result.error}")


            is FetchResult.FetchSuccess -> uiState.update { it.copy(isAudioDownloaded = result.data) }

        }

    }
}
