package app.player

import android.os.Bundle
import es.raltalix.project.android.player.service.RadioService

/**
 * Puts the song now on air ([songInfo], "artist - title") into the current item's SongInfo extra,
 * which the player shows as "now playing"; nothing happens without a session or an item.
 */
fun RadioService.updateSongInfo(songInfo: String) {
    val player = mediaSession?.player ?: return
    val item = player.currentMediaItem ?: return
    val extras = Bundle(item.mediaMetadata.extras ?: Bundle()).apply { putString("SongInfo", songInfo) }
    player.replaceMediaItem(
        player.currentMediaItemIndex,
        item.buildUpon().setMediaMetadata(item.mediaMetadata.buildUpon().setExtras(extras).build()).build()
    )
}
