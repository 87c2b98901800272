/*
 * Restores a saved playback position for a media item. run reads the item's media id as a number,
 * collects the progress flow from the service's use case, and hands each emitted result to
 * AudioProgressApply. That class seeks the session player on success and logs on error.
 */
package app.player

import es.raltalix.project.android.player.service.RadioService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import androidx.media3.common.MediaItem
import fetch.FetchResult
import timber.log.Timber
import utils.parseLongOrNull

class AudioProgressUpdate(private val audio: MediaItem?, private val service: RadioService) {
    suspend fun run( scope: CoroutineScope) {
        // Nothing is fetched when there is no item or its media id does not parse to a Long.
        val id = audio?.mediaId?.parseLongOrNull() ?: return
        val getAudioProgressUseCase = service.getAudioProgressUseCase

        val fetchResult = getAudioProgressUseCase.fetchAudioProgress(id)
        fetchResult.collectLatest {
            AudioProgressApply(service).run(result = it)
        }
    }

    class AudioProgressApply(
        private val service: RadioService
    ) {
        fun run(result: FetchResult<Float>) {
            when (result) {
                is FetchResult.FetchSuccess -> {
                    val progress = result.data
                    // A progress of 0f counts as no saved position, so the player is left where it
                    // is. For example, 12500.7f seeks to 12500 ms, because toLong truncates.
                    if (progress != 0f) {
                        service.mediaSession?.player?.seekTo(progress.toLong())
                    }
                }

                is FetchResult.FetchError -> {
                    Timber.tag(
                        "RadioService"
                    ).e("GetAudioProgress failed")
                }
            }
        }
    }
}
