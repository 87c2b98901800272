/*
 * Renders the player page inside an animated visibility block: a full-size Backdrop emitted first,
 * then CarouselLayout driven by the player, the page state and the view model.
 */
package app.pelderio.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import app.video.carousel.PeldeRioViewModel
import app.pelderio.PeldeRioUiState
import backdrop.Backdrop

@Composable
fun AnimatedVisibilityScope.AnimatedPlayerVisibility(
    player: ExoPlayer,
    pageState: PeldeRioUiState,
    progressState: PeldeRioViewModel
) {
    Backdrop(Modifier.fillMaxSize())
    CarouselLayout(player, pageState, progressState, null)
}
