package tree

import futures.ResultFutures
import session.MediaLibrary
import session.MediaResult

internal class NodeChildrenLoader(private val request: MediaLibrary.BrowseCallback,
                                  private val manager: TreeManagerImpl,
                                  private val nodeId: String)
    : () -> Any {

    /**
     * An unknown nodeId gives an empty result rather than an error. If ids repeat, the first
     * matching root node wins.
     */
    override fun invoke(): Any {
        val node = manager.rootNodes.firstOrNull { r -> r.nodeId == nodeId }
        val children = node?.nodeChildren ?: emptyList()
        return ResultFutures.immediate(MediaResult.ofItemList(children, request))
    }
}
