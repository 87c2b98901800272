/*
 * Builds the children of the more tab and completes the pending request with them. The recommended
 * programs item comes first, then programming nodes, then streaming nodes.
 */
package tree

import app.radio.media2.recommendedProgramsItem
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams

class MoreTabLoader(
    private val treeManager: RadioMediaTree,
    private val channel: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
    private val request: LibraryParams
) {

    suspend fun load() {
        val children = arrayListOf<MediaItem>()
        // The recommended item is registered through the single-argument registerNodes. A second
        // instance from recommendedProgramsItem() becomes child 0.
        treeManager.registerNodes(listOf(recommendedProgramsItem()))
        children.add(recommendedProgramsItem())
        // both calls append their nodes to the given list
        treeManager.fetchProgrammingNodes(children)
        treeManager.fetchStreamingNodes(children)
        // With two programming and three streaming nodes, six children are registered here and
        // then delivered as a success.
        treeManager.registerNodes("radio_service_more_id", children)
        channel.set(LibraryResult.ofItemList(children, request))
    }
}
