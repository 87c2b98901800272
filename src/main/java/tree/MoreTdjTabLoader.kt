package tree

import collections.FrozenList
import concurrent.ResultFuture
import player.listen.MediaQueueItem
import session.TabResult
import session.TabService.TabRequest

class MoreTdjTabLoader(
    private val treeManager: RadioMediaTree,
    private val channel: ResultFuture<TabResult<FrozenList<MediaQueueItem>>>,
    private val request: TabRequest
) {
    /**
     * Holds streaming nodes only. If none are appended, an empty list is registered and delivered.
     */
    suspend fun load() {
        val children = ArrayList<MediaQueueItem>()
        treeManager.fetchStreamingNodes(children)
        // The same list instance goes to registration and to the result.
        treeManager.registerNodes("radio_service_more_tdj_id", children)
        channel.set(TabResult.ofList(children, request))
    }
}
