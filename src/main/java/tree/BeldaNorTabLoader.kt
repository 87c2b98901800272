package tree

import collections.FrozenList
import concurrent.ResultFuture
import flowutil.collectEach
import player.listen.MediaQueueItem
import session.TabResult
import session.TabService.TabRequest

class BeldaNorTabLoader(
    private val treeManager: RadioMediaTree,
    private val channel: ResultFuture<TabResult<FrozenList<MediaQueueItem>>>,
    private val request: TabRequest
) {

    /**
     * Every result the station flow emits is passed to the handler while this suspends collecting
     * it.
     */
    suspend fun load() {
        treeManager.stationProvider.loadStations()
            .collectEach(BeldaNorResultHandler(treeManager, channel, request))
    }
}
