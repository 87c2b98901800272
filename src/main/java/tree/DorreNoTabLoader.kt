package tree

import collections.FrozenList
import concurrent.ResultFuture
import flowutil.collectEach
import player.listen.MediaQueueItem
import session.TabResult
import session.TabService.TabRequest

class DorreNoTabLoader(
    private val treeManager: RadioMediaTree,
    private val channel: ResultFuture<TabResult<FrozenList<MediaQueueItem>>>,
    private val request: TabRequest
) {
    /**
     * Every result the suggestions flow emits is passed to the handler while this suspends
     * collecting it.
     */
    suspend fun load() {
        treeManager.audioSource.loadSuggestions()
            .collectEach(DorreNoResultHandler(treeManager, channel, request))
    }
}
