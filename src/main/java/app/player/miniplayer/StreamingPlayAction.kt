/*
 * Plays a streaming as a single mp3-converted queue item. The video flag comes from parsing the
 * streaming's audio type, and the conversion uses the manager's session id as its base URL.
 */
package app.player.miniplayer

import audio.AudioType
import app.player.StreamingConverters
import app.collections.ConversionUtils
import app.radio.media2.MediaItemFactory
import app.model2.StreamingVo
import media.extension.convertToMp3
import androidx.media3.common.MediaItem

class StreamingPlayAction(
    private val viewModel: PlayerViewModel,
    private val streaming: StreamingVo,
) {
    suspend fun run() {
        // Only a parsed type of VideoStreaming turns video on; any other type builds the item as
        // audio.
        val mediaItem: MediaItem =
            MediaItemFactory.fromStreaming(
                streamingVo = StreamingConverters.toStreamingBo(streaming),
                mediaController = null,
                videoActivo =
                    ConversionUtils.parseContentType(
                        value = streaming.audioType,
                    ) == AudioType.VideoStreaming,
            )

        val controller = viewModel.uiMediaManager

        val newMediaItem =
            mediaItem.convertToMp3(
                baseUrl = controller.sessionId(),
            )

        controller.playMediaItems(
            mediaQueueItem = listOf(newMediaItem),
        )
    }
}
