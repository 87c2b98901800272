package app.player.miniplayer

import audio.AudioType
import app.collections.CollectionUtils2
import app.collections.ConversionUtils
import app.radio.media2.MediaItemFactory
import app.model2.StreamingVo
import media.extension.convertToMp3
import player.listen.MediaQueueItem

class StreamingPlayAction(
    private val viewModel: PlayerViewModel,
    private val streaming: StreamingVo,
) {
    suspend fun run() {
        // The video flag comes from the streaming's contentType. Only VideoStreaming counts as
        // video.
        val mediaItem: MediaQueueItem =
            MediaItemFactory.fromStreaming(
                streamingVo = CollectionUtils2.toStreamingBo(streaming),
                mediaController = null,
                videoActivo =
                    ConversionUtils.parseContentType(
                        value = streaming.contentType,
                    ) == AudioType.VideoStreaming,
            )

        val controller = viewModel.uiMediaManager

        // Converted with the controller's own company id before it is played.
        val newMediaItem =
            convertToMp3(
                mediaItem = mediaItem,
                companyId = controller.sessionId(),
            )

        controller.playMediaItems(
            mediaQueueItem = listOf(newMediaItem),
        )
    }
}
