/*
 * Rebuilds the current media item with new metadata extras and swaps it into the session player at
 * the current index. It does nothing when there is no player. Existing extras are kept, SongInfo
 * gets the given text, and SongImg takes the image of the songList entry matching titleParts, or
 * else a fixed fallback URL.
 */
package app.player

import android.os.Bundle
import androidx.media3.common.MediaItem
import es.raltalix.project.android.player.service.RadioService

class SongInfoUpdater(
    private val service: RadioService,
    private val mediaSource: MediaItem,
    private val songInfo: String,
    private val titleParts: List<String>?,
) : Function0<Unit> {
    override fun invoke() {

        val mediaController =
            service.mediaSession?.player ?: return
        val index =
            service.mediaSession?.player?.currentMediaItemIndex ?: 1

        val updatedMedia = mediaSource.buildUpon()

        val updatedMetadata = mediaSource.mediaMetadata.buildUpon().apply {
            val songMap = Bundle().apply {
                putAll(mediaSource.mediaMetadata.extras)
                putString("SongInfo", songInfo)
                // titleParts is read as artist, then title; a null or short list leaves the
                // missing part null.
                val artist = titleParts?.getOrNull(0)
                val title = titleParts?.getOrNull(1)
                val match = service.songList.firstOrNull {
                    it.artist == artist && it.title == title
                }
                val streamPeer = match?.image ?: "https://images.example/uploads/2025/07/14/6874e9c7e505d.jpeg"
                putString("SongImg", streamPeer)
            }

            setExtras(songMap)
        }
        updatedMedia.setMediaMetadata(updatedMetadata.build())

        mediaController.replaceMediaItem(
            index, updatedMedia.build()
        )
    }
}
