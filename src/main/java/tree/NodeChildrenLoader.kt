/*
 * Answers a browse request for one root node by returning its stored children as an already
 * completed future.
 */
package tree

import com.google.common.util.concurrent.Futures
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.LibraryResult

internal class NodeChildrenLoader(private val request: LibraryParams,
                                  private val manager: RadioMediaTree,
                                  private val nodeId: String)
    : () -> Any {

    override fun invoke(): Any {
        // The first root node with this id is used. An unknown id gives an empty item list, not an
        // error result.
        val node = manager.rootNodes.firstOrNull { r -> r.nodeId == nodeId }
        val children = node?.nodeChildren ?: emptyList()
        return Futures.immediateFuture(LibraryResult.ofItemList(children, request))
    }
}
