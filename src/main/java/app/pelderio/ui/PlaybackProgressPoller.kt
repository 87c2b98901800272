package app.pelderio.ui

import androidx.media3.exoplayer.ExoPlayer
import app.video.carousel.PeldeRioViewModel
import app.pelderio.PeldeRioUiState
import kotlinx.coroutines.delay

suspend fun pollPlaybackProgress(
    player: ExoPlayer?,
    pageState: PeldeRioUiState,
    progressState: PeldeRioViewModel
) {
    // Runs until isVideoPlaying turns false; cancelling the caller also stops it at the delay.
    while (pageState.isVideoPlaying) {
        player?.let {
            val current = it.volume
            progressState.playerVolume.floatValue = current
        }
        // Takes one volume sample every 500 ms, and waits as long with no player.
        delay(500)
    }
}
