/*
 * Builds the streaming tab. Station nodes are fetched into the shared `streams` list, then search
 * nodes. That list is registered as the children of the streaming node and returned through the
 * future. The future is set only after both suspending fetches return, and in that order.
 */
package tree

import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.LibraryResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import androidx.media3.common.MediaItem

internal class InitializeStreamingTab(private val manager: RadioMediaTree,
                                      private val streams: ArrayList<MediaItem>,
                                      private val resultHolder: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
                                      private val request: LibraryParams) {

    suspend fun run() {
        manager.fetchStationNodes(streams)
        manager.fetchSearchNodes(streams)

        val parentNodeId = "radio_service_streaming_id"
        // The same list passed to both fetches is used as the children and as the result, so
        // whatever those calls leave in it is what the caller sees.
        manager.addChildren(parentNodeId, streams)
        val result = LibraryResult.ofItemList(streams, request)
        resultHolder.set(result)
    }
}
