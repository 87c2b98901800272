/*
 * Immutable snapshot of a video carousel screen's state. The defaults describe an empty carousel
 * whose player has not been built yet, muted off, with nothing loading or playing.
 */
package app.pelderio

import app.pelderio.item.CarouselItemType

data class PeldeRioUiState(
    val items : List<CarouselItemType> = emptyList(),
    val currentTitle : String = "",
    val currentPosition : Float = 0f,
    val duration : Long = 0L,
    val isMuted : Boolean = false,
    val isVideoReady : Boolean = false,
    val isVideoLoading : Boolean = false,
    val isVideoPlaying : Boolean = false,
    val isVideoDisposed : Boolean = false,
    val moreInfoLink : String = "",
    // True until the view model has built the carousel's player.
    val shouldInitPlayer : Boolean = true,
    val isMusicApp : Boolean = false
)
