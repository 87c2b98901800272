package es.raltalix.project.android.player.service

import androidx.media3.common.MediaItem
import app.player.PlaylistUpdateAction
import media.extension.runIfCommandAvailable

/**
 * The live streams on the service's player: PlaylistUpdateAction puts them on it tagged for
 * the in-stream ads (PlayerAdsManager.withAds), resumes a playback a network error stopped, and
 * hands the first to the UI manager; otherwise, as setPlaylist, the player is prepared and starts
 * only when [autoStart].
 */
fun RadioService.setLivePlaylist(items: List<MediaItem>, autoStart: Boolean) {
    mediaSession?.runIfCommandAvailable {
        PlaylistUpdateAction(this, true, items).invoke()
        if (!wasPlayingOnError) {
            mediaSession?.player?.let { sessionPlayer ->
                sessionPlayer.prepare()
                sessionPlayer.playWhenReady = autoStart
            }
        }
    }
}
