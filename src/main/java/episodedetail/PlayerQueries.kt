package episodedetail

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** The item the player is on. */
internal fun Player.getCurrentItem(): MediaItem? = currentMediaItem

/** Whether the queue holds an item at [index]. */
internal fun Player.hasItemAt(index: Int): Boolean = index < mediaItemCount

/** Gets a stopped player ready again, so the play before it takes effect. */
internal fun Player.resume() {
    if (playbackState == Player.STATE_IDLE) prepare()
}

/** The episode an audio item stands for: its media id (the audio module's id). */
internal val MediaItem.episodeId: String
    get() = mediaId
