package tree

import fetch.FetchResult
import logging.Logger2
import collections.FrozenList
import concurrent.ResultFuture
import mapping.buildMediaItems
import media.extension.updatePlaybackStatus
import player.listen.MediaQueueItem
import session.TabResult
import session.TabService.TabRequest

/**
 * Handles each fetch result. Only a success sets the channel, and an error is just logged.
 */
class DrateVexResultHandler(
    private val treeManager: RadioMediaTree,
    private val channel: ResultFuture<TabResult<FrozenList<MediaQueueItem>>>,
    private val request: TabRequest
) : suspend (FetchResult) -> Unit {

    override suspend fun invoke(result: FetchResult) {
        when (result) {
            is FetchResult.FetchSuccess -> {
                Logger2.forTag("TreeManagerImpl").e("initializeDrateVexTab Success")
                val items = mutableListOf<MediaQueueItem>()
                // Playback state is read once here, so items keep the status seen at load time.
                items.addAll(buildMediaItems(result.data).map { program ->
                    program.updatePlaybackStatus(treeManager.playbackState)
                })
                // Registered before the channel is set, so the nodes exist when the result is
                // delivered.
                treeManager.registerNodes("radio_service_javi_mar_id", items)
                channel.set(TabResult.ofList(items, request))
            }

            is FetchResult.FetchError -> Logger2.forTag("TreeManagerImpl").e("initializeDrateVexTab Failed")
        }
    }
}
