/*
 * Fills the recommended node without collecting any flow. The same list is handed in turn to the
 * recommended, downloaded and streaming fetch calls, and that order fixes the order of the items.
 * The list is then stored as the node's children, and the future is set once with it. If any fetch
 * call throws, the future is never set here.
 */
package tree

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture

class RecommendedTabLoader(
    private val manager: RadioMediaTree,
    private val channel: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
    private val request: MediaLibraryService.LibraryParams?,
) {
    public suspend fun load() {
        val mediaQueueItems = arrayListOf<MediaItem>()

        manager.fetchRecommendedNodes(mediaQueueItems)

        manager.fetchDownloadedNodes(mediaQueueItems)

        manager.fetchStreamingNodes(mediaQueueItems)
        manager.addChildren(
            "radio_service_recommended_id",
            mediaQueueItems,
        )

        val result = LibraryResult.ofItemList(
            mediaQueueItems,
            request,
        )
        channel.set(result)
    }
}
