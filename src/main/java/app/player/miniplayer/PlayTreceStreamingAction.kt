/*
 * Plays a single streaming as the only queue item, converting it to its business form and always
 * building it with video active, whatever its content type.
 */
package app.player.miniplayer

import app.player.StreamingConverters
import app.radio.media2.MediaItemFactory
import app.model2.StreamingVo
import androidx.media3.common.MediaItem

internal class PlayTreceStreamingAction(
    private val viewModel: PlayerViewModel,
    private val streaming: StreamingVo,
) {
    suspend fun run() {
        // Unlike StreamingPlayAction, this item is passed on without an mp3 conversion.
        val mainMediaItem =
            MediaItemFactory.fromStreaming(
                streamingVo = StreamingConverters.toStreamingBo(streaming),
                mediaController = null,
                videoActivo = true,
            )

        val newMediaQueueItem: List<MediaItem> = listOf(mainMediaItem)

        viewModel.uiMediaManager.playMediaItems(
            mediaQueueItem = newMediaQueueItem,
        )
    }
}
