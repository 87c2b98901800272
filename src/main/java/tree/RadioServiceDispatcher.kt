/*
 * Routes a content-node browse request by the tab currently selected in the manager. It returns a
 * future at once. For the programming tab it loads program audios. For the two recommendation tabs
 * it loads podcast audios. For the "more" tab it picks one of the two by checking whether the id
 * is one of the recommended programs. Any other tab gets an empty list. Each loader runs in a new
 * IO coroutine and completes the holder it was given.
 */
package tree

import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.LibraryResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.media3.common.MediaItem
import utils.parseLongOrNull

internal class RadioServiceDispatcher(private val request: LibraryParams,
                                      private val manager: RadioMediaTree,
                                      private val stationId: String)
    : () -> Any {

    override fun invoke(): Any {
        // A `stationId` that does not parse as a number becomes 0, so the loaders get id 0 instead
        // of an error.
        val contentNodeId = stationId.parseLongOrNull() ?: 0L

        return when (manager.selectedNodeId) {
            "radio_service_programming_id" -> {
                loadDrawerContent(contentNodeId)
            }
            "radio_service_more_tdj_id" -> {
                loadContentNode(contentNodeId)
            }
            "radio_service_recommended_id" -> {
                loadContentNode(contentNodeId)
            }
            "radio_service_more_id" -> {
                val programs = manager.rootNodes.find { it.nodeId == "radio_service_recommended_programs_content_id" }?.nodeChildren
                // The parsed id is turned back into text and compared with the children's media
                // ids. With `stationId` "42", a recommended program whose media id is "42" goes to
                // the program loader, and anything else goes to the podcast loader.
                if (programs != null && programs.isNotEmpty() && programs.any { it.mediaId == contentNodeId.toString() }) {
                    loadDrawerContent(contentNodeId)
                } else {
                    loadContentNode(contentNodeId)
                }
            }
            else -> Futures.immediateFuture(LibraryResult.ofItemList(emptyList(), request))
        }
    }

    // The holder is returned at once and filled by the loader running on the IO dispatcher.
    private fun loadDrawerContent(contentNodeId: Long): SettableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        val resultHolder = SettableFuture.create<LibraryResult<ImmutableList<MediaItem>>>()
        CoroutineScope(Dispatchers.IO).launch {
            FetchProgramAudios(manager, contentNodeId, resultHolder, request).run()
        }
        return resultHolder
    }

    private fun loadContentNode(contentNodeId: Long): SettableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        val resultHolder = SettableFuture.create<LibraryResult<ImmutableList<MediaItem>>>()
        CoroutineScope(Dispatchers.IO).launch {
            FetchPodcastAudios(manager, contentNodeId, resultHolder, request).run()
        }
        return resultHolder
    }

}
