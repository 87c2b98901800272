/*
 * Converts one AudioWithProgress into a Media3 MediaItem and hands it to the UI media manager as a
 * queue of one item. The audio is first mapped to its entity form, whose fields fill the media id,
 * the display metadata, the extras bundle and the stream URI.
 */
package keeplistening.viewmodel

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.audio.AudioWithProgress
import app.audio.toEntity

internal class PlayAudioCoroutine(
    private val viewModel: KeepListeningViewModel,
    private val audio: AudioWithProgress
) {

    suspend fun run() {
        // For example, an entity id of 42 becomes the media id "42", and only an id of 0L falls
        // back to the title.
        val mediaItem = audio.toEntity().let {
            MediaItem.Builder()
                // An id of 0 means no id, so the title serves as media id
                .setMediaId(it.id.takeIf { it != 0L }?.toString() ?: it.title)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(it.title)
                        .setSubtitle(it.subTitle)
                        .setDescription(it.author)
                        .setArtworkUri(Uri.parse(it.imageUrl))
                        .setIsPlayable(true)
                        .setIsBrowsable(false)
                        .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                        .setExtras(Bundle().apply {
                            // Entity fields that MediaMetadata has no slot for travel under these
                            // string keys, so any code that reads the item back must use the same
                            // key names and types.
                            putString("AudioType", it.audioType)
                            putInt("StartTime", it.from)
                            putInt("EndTime", it.to)
                            putString("Schedule", it.schedule)
                            putString("ContentUrl", it.contentUrl)
                            putLong("CategoryId", it.categoryId)
                            putString("SectionType", it.sectionType)
                            putBoolean("PlayAsVideo", it.playAsVideo)
                        })
                        .build()
                )
                .setUri(Uri.parse(it.streamingUrl))
                .build()
        }

        // The queue holds exactly this one item.
        viewModel.uiMediaManager.playQueue(listOf(mediaItem))
    }
}
