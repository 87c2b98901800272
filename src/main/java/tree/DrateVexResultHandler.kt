/*
 * Turns each playlist repository fetch result into the answer for a pending library request.
 * Success items are built, given their playback status, registered under a fixed id and set as the
 * list. A failure becomes an unknown error result.
 */
package tree

import fetch.FetchResult
import logging.Logger2
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import mapping.buildMediaItems
import media.extension.updatePlaybackStatus
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams

/**
 * Handles each fetch result. A success sets the channel with items, and an error is logged and sets an error result.
 */
class DrateVexResultHandler(
    private val treeManager: RadioMediaTree,
    private val channel: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
    private val request: LibraryParams
) : suspend (FetchResult<List<app.category.CoverBo>>) -> Unit {

    /**
     * Runs per emitted result. Because the channel is a SettableFuture, only the first set takes
     * effect and later ones return false. Registration before set still happens for every success.
     */
    override suspend fun invoke(result: FetchResult<List<app.category.CoverBo>>) {
        when (result) {
            is FetchResult.FetchSuccess -> {
                Logger2.forTag("TreeManagerImpl").e("initializeDrateVexTab Success")
                val items = mutableListOf<MediaItem>()
                // The mapped list keeps buildMediaItems' order. Each program becomes the item
                // updatePlaybackStatus returns for the tree's current media item, so four programs
                // give four updated items.
                items.addAll(buildMediaItems(result.data).map { program ->
                    program.updatePlaybackStatus(treeManager.currentMediaItem)
                })
                // Registering first means the nodes exist under this id once the future completes.
                treeManager.registerNodes("radio_service_javi_mar_id", items)
                channel.set(LibraryResult.ofItemList(items, request))
            }

            is FetchResult.FetchError -> {
                Logger2.forTag("TreeManagerImpl").e("initializeDrateVexTab Failed")
                // Any failure maps to RESULT_ERROR_UNKNOWN, and no nodes are registered on this
                // path.
                channel.set(LibraryResult.ofError(LibraryResult.RESULT_ERROR_UNKNOWN))
            }
        }
    }
}
