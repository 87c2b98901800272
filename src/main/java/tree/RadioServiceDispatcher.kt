package tree

import session.MediaLibrary
import session.MediaResult
import lists.MediaQueue
import futures.ResultFutures
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.listen.MediaQueueItem
import utils.parseLongOrNull

internal class RadioServiceDispatcher(private val request: MediaLibrary.BrowseCallback,
                                      private val manager: TreeManagerImpl,
                                      private val stationId: String)
    : () -> Any {

    override fun invoke(): Any {
        // A stationId that is not a number becomes 0. For example, "123" gives 123 and "abc" gives
        // 0.
        val contentNodeId = stationId.parseLongOrNull() ?: 0L

        // The branch follows the section selected in the manager, not the requested id.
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
                val programs = manager.findChildren("radio_service_recommended_programs_content_id")
                // The check compares the string form of the parsed number, so "007" is looked up
                // as "7".
                if (programs != null && programs.isNotEmpty() && programs.any { it.id == contentNodeId.toString() }) {
                    loadDrawerContent(contentNodeId)
                } else {
                    loadContentNode(contentNodeId)
                }
            }
            else -> ResultFutures.immediate(MediaResult.ofItemList(emptyList(), request))
        }
    }

    // The holder is returned at once and filled by the loader running on the IO dispatcher.
    private fun loadDrawerContent(contentNodeId: Long): SettableFuture<MediaResult<MediaQueue<MediaQueueItem>>> {
        val resultHolder = SettableFuture.create<MediaResult<MediaQueue<MediaQueueItem>>>()
        // A new scope is made per call and its Job is not kept, so the load cannot be cancelled
        // from here.
        CoroutineScope(Dispatchers.IO).launch {
            DrawerContentLambda(manager, contentNodeId, resultHolder, request).run()
        }
        return resultHolder
    }

    private fun loadContentNode(contentNodeId: Long): SettableFuture<MediaResult<MediaQueue<MediaQueueItem>>> {
        val resultHolder = SettableFuture.create<MediaResult<MediaQueue<MediaQueueItem>>>()
        CoroutineScope(Dispatchers.IO).launch {
            ContentNodeLoader(manager, contentNodeId, resultHolder, request).run()
        }
        return resultHolder
    }

}
