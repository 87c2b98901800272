/*
 * Clears saved progress for a media item's numeric id, records it as completed under its title,
 * then refreshes progress in the audio state manager.
 */
package app.player

import androidx.media3.common.MediaItem
import es.raltalix.project.android.player.service.RadioService
import utils.parseLongOrNull

suspend fun RadioService.deleteAudioProgress(mediaSource: MediaItem?) {
    val mediaId = mediaSource?.mediaId ?: return
    // A missing media id or a non-numeric one ends the call with no side effects.
    val id = mediaId.parseLongOrNull() ?: return
    deleteAudioProgressUseCase
        .deleteAudioProgress(id)
    insertAudioCompletedUseCase
        .insert(id, mediaSource.mediaMetadata.title.toString())

    audioStateManager().refreshProgress()
}
