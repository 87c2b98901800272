/*
 * Loads one program's audios from the tree manager's favoritesSource into the media tree and
 * completes a pending library request with them. run collects loadItems(programId). Each success
 * builds on-demand items, stores them under the node named by the program id, and sets the future
 * with the same list and the request's params.
 */
package tree

import logging.Logger2
import fetch.FetchResult
import media.extension.prependBaseUrl
import media.extension.updatePlaybackStatus
import androidx.media3.common.MediaItem

class FetchProgramAudios(
    private val treeManager: RadioMediaTree,
    private val programId: Long,
    private val callback: com.google.common.util.concurrent.SettableFuture<androidx.media3.session.LibraryResult<com.google.common.collect.ImmutableList<MediaItem>>>,
    private val pendingResult: androidx.media3.session.MediaLibraryService.LibraryParams
) {

    suspend fun run() {
        // Every emission is handled, so each successful result adds children and sets the callback
        // again; an error logs and sets an error result.
        treeManager.favoritesSource.loadItems(programId).collect {  result ->
            when(result) {
                is FetchResult.FetchSuccess -> {
                    // The mapping is per entry: build an on-demand item, put the fixed base URL in
                    // front of it, then set its playback status against currentMediaItem, which
                    // resolves on the tree manager through with.
                    val items = result.data.map {
                        with(treeManager) {
                            app.radio.media2.MediaItemFactory.fromOnDemand(it)
                                .prependBaseUrl("https://www.radio.example")
                                .updatePlaybackStatus(currentMediaItem)
                        }
                    }
                    // The node id is programId.toString(), e.g. 7 becomes "7", so lookups must use
                    // that same text form.
                    treeManager.addChildren(programId.toString(), items)
                    // SettableFuture takes only its first value, so once one emission has
                    // answered, later successes still update the tree's children but are not seen
                    // by the caller.
                    callback.set(androidx.media3.session.LibraryResult.ofItemList(items, pendingResult))
                }
                is FetchResult.FetchError -> {
                    Logger2.tag("TreeManager").e("fetchProgramsAudios Failed")
                    callback.set(androidx.media3.session.LibraryResult.ofError(androidx.media3.session.LibraryResult.RESULT_ERROR_UNKNOWN))
                }
            }
        }
    }


}
