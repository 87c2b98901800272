/*
 * Fills a fixed tab node from the cover data of the tree manager's cacheProvider and answers a
 * pending library request. run collects fetchCover. On success the tree's mapping builds media
 * items from the data, each is marked against the current item, and the list is stored under the
 * fixed node and sent to the future with the request's params.
 */
package tree

import logging.Logger2
import fetch.FetchResult
import media.extension.updatePlaybackStatus
import androidx.media3.common.MediaItem

class InitializeObtaZaTab(
    private val treeManager: RadioMediaTree,
    private val callback: com.google.common.util.concurrent.SettableFuture<androidx.media3.session.LibraryResult<com.google.common.collect.ImmutableList<MediaItem>>>,
    private val pendingResult: androidx.media3.session.MediaLibraryService.LibraryParams,
) {
    suspend fun run() {
        // Every emission is handled, but the Guava future keeps only the first value it is set to.
        treeManager.cacheProvider.fetchCover().collect {  result ->
            when(result) {
                is FetchResult.FetchSuccess -> {
                    Logger2.tag("TreeManagerImpl").e("InitializeObtazaTab Success")
                    // with(treeManager) lets mapping and currentMediaItem resolve on the tree
                    // manager; the status is applied item by item after the whole list is built.
                    val items = with(treeManager) {
                        mapping.buildMediaItems(result.data)
                            .map { it.updatePlaybackStatus(currentMediaItem) }
                    }
                    // Children go under the fixed node id before the callback gets the same list;
                    // on error only the callback gets an error result.
                    treeManager.addChildren("radio_service_el_pirata_id", items)
                    callback.set(androidx.media3.session.LibraryResult.ofItemList(items, pendingResult))
                }
                is FetchResult.FetchError -> {
                    Logger2.tag("TreeManagerImpl").e(
                        "InitializeObtazaTab Failed",
                    )
                    callback.set(androidx.media3.session.LibraryResult.ofError(androidx.media3.session.LibraryResult.RESULT_ERROR_UNKNOWN))
                }
            }
        }
    }
}
