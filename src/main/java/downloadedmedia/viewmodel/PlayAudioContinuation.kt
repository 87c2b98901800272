/*
 * Starts playback of a single stored audio. It converts the item to an entity and builds a player
 * item from it. It then asks the media manager to play a one-item list with the current network
 * flag and records the playback in analytics.
 */
package downloadedmedia.viewmodel

import app.audio4.AudioDbo as AudioItem
import app.audio.toEntity
import app.radio.media2.MediaItemFactory.fromEpisode
import kotlin.coroutines.Continuation

class PlayAudioContinuation(
                    val audio: AudioItem,
                    val viewModel: DownloadedMediaViewModel,
                    continuation: Continuation<Unit>?
                ) {
                    suspend fun invokeSuspend(result: Any?) {
                        val target = audio.toEntity()
                        val playerItem = fromEpisode(target)
                        viewModel.uiMediaManager.play(
                            items = listOf(playerItem),
                            isInternetAvailable = viewModel.isNetworkAvailable,
                        )
                        viewModel.analyticsManager.trackPlayback(playerItem, true)
                    }
        }
