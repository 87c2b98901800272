/*
 * Turns a fetched list of streamings into queue items appended to the shared mutable list passed
 * in, or logs and reports the error. Each streaming adds its own item followed by one item per
 * tag, so the list keeps the fetched order.
 */
package app.player.miniplayer

import audio.AudioType
import app.collections.ConversionUtils
import fetch.FetchResult
import logging.Logger2
import app.radio.media2.MediaItemFactory
import errors.toErrorType
import player.listen.MediaQueueItem

class LoadStreamingsAction(
    private val viewModel: PlayerViewModel,
    private val streamings: MutableList<MediaQueueItem>,
) {
    suspend fun run(item: FetchResult) {
        when (item) {
            is FetchResult.FetchSuccess -> {
                // Nothing is cleared first, so repeated runs append to whatever the list already
                // holds; a streaming with two tags adds three entries.
                item.data.forEach { streaming ->
                    val mainMediaItem =
                        MediaItemFactory.fromStreaming(
                            streamingVo = streaming,
                            mediaController = null,
                            videoActivo =
                                ConversionUtils.parseContentType(
                                    value = streaming.contentType,
                                ) == AudioType.VideoStreaming,
                        )

                    streamings.add(mainMediaItem)

                    // The streaming's tags are queued right after it
                    val continuationItems =
                        streaming.tags.map { tag ->
                            MediaItemFactory.fromStreamingTag(
                                streamingTagVo = tag,
                                streamingOrigin = "",
                            )
                        }

                    streamings.addAll(continuationItems)
                }
            }

            is FetchResult.FetchError -> {
                // The error is logged and is also turned into an error type that the view model
                // shows.
                Logger2.tag("PlayerViewModel").e("Error: ${item.error}")
                viewModel.showError(
                    errorMessage = item.error.toErrorType(),
                )
            }
        }
    }
}
