/*
 * Completes the pending request for the more tdj tab with streaming nodes only, registering them
 * under a fixed id first.
 */
package tree

import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams

class MoreTdjTabLoader(
    private val treeManager: RadioMediaTree,
    private val channel: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
    private val request: LibraryParams
) {
    suspend fun load() {
        val children = ArrayList<MediaItem>()
        // The list starts empty. If fetchStreamingNodes adds nothing, an empty list is still
        // registered and delivered as a successful item list.
        treeManager.fetchStreamingNodes(children)
        treeManager.registerNodes("radio_service_more_tdj_id", children)
        channel.set(LibraryResult.ofItemList(children, request))
    }
}
