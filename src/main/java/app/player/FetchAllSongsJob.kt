/*
 * Collects song fetch results from the song source. Each success appends every song to the
 * service's songList, with its image prefixed by the base image URL. Failures are only logged.
 */
package app.player

import es.raltalix.project.android.player.service.RadioService
import kotlinx.coroutines.flow.collectLatest
import logging.Logger
import fetch.FetchResult
import songs.SongEntry

suspend fun RadioService.fetchAllSongs() {
    getAllSongsUseCase
        .source
        .fetchSongs()
        .collectLatest { result ->
        handleFetchAllSongsResult(result)
    }
}

private fun RadioService.handleFetchAllSongsResult(result: FetchResult<List<SongEntry>>) {
    when (result) {
        is FetchResult.FetchSuccess -> {
            Logger.tag("RadioService").e("fetchAllSongs Success")
            // Appends without clearing, so each further successful emission adds its songs again.
            songList.addAll(
                result.data.map {
                    // For example, image "a.jpg" is stored as getBaseImageUrl() + "a.jpg".
                    SongEntry(
                        it.title,
                        it.artist,
                        getBaseImageUrl() + it.image
                    )
                }
            )
        }

        is FetchResult.FetchError -> Logger.tag("RadioService")
            .e(
                "fetchAllSongs Failed error: ${result.error}"
            )
    }
}
