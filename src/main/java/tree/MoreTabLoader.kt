package tree

import app.radio.media2.MediaItemUtils
import collections.FrozenList
import concurrent.ResultFuture
import player.listen.MediaQueueItem
import session.TabResult
import session.TabService.TabRequest

class MoreTabLoader(
    private val treeManager: RadioMediaTree,
    private val channel: ResultFuture<TabResult<FrozenList<MediaQueueItem>>>,
    private val request: TabRequest
) {

    suspend fun load() {
        val children = mutableListOf<MediaQueueItem>()
        treeManager.indexItems(listOf(MediaItemUtils.recommendedProgramsItem()))
        // Children keep call order: the recommended item first, then programming nodes, then
        // streaming nodes.
        children.add(MediaItemUtils.recommendedProgramsItem())
        // both calls append their nodes to the given list
        treeManager.fetchProgrammingNodes(children)
        treeManager.fetchStreamingNodes(children)
        // Runs only after both fetches have appended, so every child is registered before the
        // result is delivered.
        treeManager.registerNodes("radio_service_more_id", children)
        channel.set(TabResult.ofList(children, request))
    }
}
