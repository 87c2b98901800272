package app.pelderio.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import app.pelderio.PeldeRioUiState
import app.video.carousel.PeldeRioViewModel

/** [CarouselLayout] where the caller has no modifier (null): none. */
@Composable
fun CarouselLayout(player: ExoPlayer, uiState: PeldeRioUiState, viewModel: PeldeRioViewModel, modifier: Modifier?) =
    CarouselLayout(player, uiState, viewModel, modifier ?: Modifier)
