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
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form a node's callback launches as a coroutine; the completion it is handed is not kept. */
    constructor(
        manager: RadioMediaTree,
        channel: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
        request: MediaLibraryService.LibraryParams?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
    ) : this(manager, channel, request)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    public suspend fun load() {
        val mediaQueueItems = arrayListOf<MediaItem>()

        // All three fetches append to one shared list, so children appear as recommended, then
        // downloaded, then streaming.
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
        // Completes the future after the children are added.
        channel.set(result)
    }
}
