/*
 * Chooses the media item to start playback from: pickPriorityItem narrows the given items to those
 * within their time window and picks from them, and createDefaultStation supplies a fixed live
 * stream item when none qualify, including for an empty list.
 */
package app.radio.media

import android.net.Uri
import android.os.Bundle
import media.extension.isWithinTimeWindow
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MediaItem

// Prefers an in-schedule item flagged as priority, then any in-schedule item, then the default station.
fun pickPriorityItem(mediaItemList: ArrayList<MediaItem>): MediaItem {
    val eligible = mediaItemList.filter { it.isWithinTimeWindow }
    // Filtering keeps list order, so the earliest priority item wins; missing extras or a missing
    // Priority key count as not priority.
    return eligible.firstOrNull { it.mediaMetadata.extras?.getBoolean("Priority") == true }
        ?: eligible.firstOrNull()
        ?: createDefaultStation()
}

fun createDefaultStation(): MediaItem =
    MediaItem.Builder()
        .setMediaId("1")
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle("Default Station")
                .setArtist("")
                .setAlbumTitle("")
                .setArtworkUri(Uri.parse(""))
                .setSubtitle("Emisión Nacional")
                .setExtras(
                    Bundle().apply {
                        putString("AudioType", "Streaming")
                        putInt("StartTime", 0)
                        putInt("EndTime", 1440)
                    },
                ).build(),
        ).setUri("https://stream.radio.example/live/stream.mp3.m3u")
        .build()
