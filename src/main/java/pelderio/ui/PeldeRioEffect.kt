/*
 * Drives the shared ExoPlayer from the pager's current page. snapshotFlow emits the page and
 * collectLatest cancels work for a page that is no longer current. A video page is mapped to a
 * media index, that media is loaded into the player and the preloader is told the new index, and
 * playback resumes if it was running before. A non-video page records whether the player was
 * playing and pauses it.
 */
package pelderio.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.media3.exoplayer.ExoPlayer
import app.video.carousel.PeldeRioViewModel
import app.pelderio.PeldeRioUiState
import app.pelderio.item.CarouselItemType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun PeldeRioEffect(
    pagerState: PagerState,
    viewModel: PeldeRioViewModel,
    wasPlaying: Ref.BooleanRef,
    uiState: State<PeldeRioUiState>,
    playerState: State<ExoPlayer?>
) {
    (snapshotFlow {
        pagerState.currentPage
    }).collectLatest { page ->
        val pageIndex = if (uiState.value.items.getOrNull(page) == CarouselItemType.VIDEO) {
            // Every fourth page is an ad when ads are present, so map the page to its media index.
            if (uiState.value.items.any { it == CarouselItemType.AD }) {
                // For example, page 5 maps to 5 - 1 = 4 and page 7 maps to 7 - 1 = 6.
                page - (page / 4)
            } else {
                page
            }
        } else {
            null
        }
        val preloader = viewModel.preloader
        if (pageIndex != null) {
            viewModel.playerState.value?.apply {
                stop()
                val newMedia = viewModel.mediaItems.getOrNull(pageIndex)
                if (newMedia != null) {
                    setMediaItem(newMedia)
                    // When the preloader has a source ready for this item, that source is used in
                    // place of the plain media item.
                    val preloadContentSource = preloader?.preloadManager?.getMediaSource(newMedia)
                    if (preloadContentSource == null) {
                        setMediaItem(newMedia)
                    } else {
                        setMediaSource(preloadContentSource)
                    }
                    preloader?.apply {
                        currentIndex = pageIndex
                        preloadManager.setCurrentPlayingIndex(pageIndex)
                        invalidate()
                    }
                    prepare()
                } else {
                    clearMediaItems()
                }
            }
            // Runs for every video page, even when the player is null or no media was found.
            viewModel.uiState.update { state -> state.copy(isVideoLoading = false) }
            if (wasPlaying.element) {
                playerState.value?.play()
            }
        } else {
            // Recorded before pausing, so a later video page resumes only if playback was running
            // when the ad page appeared.
            wasPlaying.element = playerState.value?.isPlaying ?: false
            playerState.value?.pause()
        }
    }
}
