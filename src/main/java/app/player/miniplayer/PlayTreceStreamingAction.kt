package app.player.miniplayer

import app.collections.CollectionUtils2
import app.radio.media2.MediaItemFactory
import app.model2.StreamingVo
import player.listen.MediaQueueItem

internal class PlayTreceStreamingAction(
    private val viewModel: PlayerViewModel,
    private val streaming: StreamingVo,
) {
    suspend fun run() {
        // The video flag is always true here, whatever the contentType, and the item is played
        // without convertToMp3.
        val mainMediaItem =
            MediaItemFactory.fromStreaming(
                streamingVo = CollectionUtils2.toStreamingBo(streaming),
                mediaController = null,
                videoActivo = true,
            )

        val newMediaQueueItem: List<MediaQueueItem> = listOf(mainMediaItem)

        viewModel.uiMediaManager.playMediaItems(
            mediaQueueItem = newMediaQueueItem,
        )
    }
}
