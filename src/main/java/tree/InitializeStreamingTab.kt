package tree

import session.MediaLibrary
import session.MediaResult
import lists.MediaQueue
import com.google.common.util.concurrent.SettableFuture
import player.listen.MediaQueueItem

internal class InitializeStreamingTab(private val manager: TreeManagerImpl,
                                      private val streams: ArrayList<MediaQueueItem>,
                                      private val resultHolder: SettableFuture<MediaResult<MediaQueue<MediaQueueItem>>>,
                                      private val request: MediaLibrary.BrowseCallback) {

    /**
     * Station and search nodes are fetched into streams first, because the same list is then
     * registered and returned.
     */
    suspend fun run() {
        manager.fetchStationNodes(streams)
        manager.fetchSearchNodes(streams)

        val parentNodeId = "radio_service_streaming_id"
        manager.addChildren(parentNodeId, streams)
        val result = MediaResult.ofItemList(streams, request)
        resultHolder.set(result)
    }
}
