package app.video.carousel

import app.player.preload.PlaylistPreloader

// Drops the playlist and the preload position, so the preloader schedules nothing more
// (PeldeRioViewModel calls it when the model is cleared).
fun PlaylistPreloader.release() {
    playlist = emptyList<Any>()
    lastPreloadedIndex = -1
}
