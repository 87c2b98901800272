/*
 * Shows the view model's carousel items in a vertical pager, with a shimmer banner on ad entries
 * and PagerContent on every other entry. The page count is read lazily from the collected UI
 * state, so the pager follows changes to the item list. PeldeRioEffect runs in a LaunchedEffect
 * keyed on the pager state and switches the shared player's media as the current page changes. The
 * player is released when this content leaves composition. wasPlaying is handed to the effect so
 * it can remember across ad pages whether playback was running.
 */
package pelderio.ui

import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.video.carousel.PeldeRioViewModel
import app.pelderio.item.CarouselItemType
import app.pelderio.ui.PagerContent
import app.pelderio.ui.ShimmerAdBanner
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.DisposableEffect

@Composable
fun PeldeRioContent(
    onCarouselDismissed: () -> Unit,
    viewModel: PeldeRioViewModel,
    modifier: Modifier
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalUriHandler.current
    val playerState = remember { viewModel.playerState }
    val pagerInitialPage = viewModel.initialPage
    // pageCount is a lambda rather than a number, so the pager reads the current item count each
    // time it needs it.
    val pagerState = rememberPagerState(
        initialPage = pagerInitialPage,
        pageCount = remember(uiState) { { uiState.value.items.size } }
    )
    val wasPlaying = Ref.BooleanRef()

    // Keyed on Unit, so this is set up once; onDispose releases whatever player the view model
    // holds when the pager leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.playerState.value?.release()
        }
    }

    LaunchedEffect(pagerState) {
        PeldeRioEffect(
            pagerState = pagerState,
            viewModel = viewModel,
            uiState = uiState,
            playerState = playerState,
            wasPlaying = wasPlaying
        )
    }

    // beyondViewportPageCount = 1 keeps one extra page composed on each side of the visible ones.
    VerticalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
    ) { pageIndex ->
        if (uiState.value.items[pageIndex] == CarouselItemType.AD) {
            ShimmerAdBanner()
        } else {
            val player = playerState.value
            // Keyed on lifecycleOwner and uiState, so the action object is rebuilt only when one
            // of them changes.
            val updateInitialPage = remember(lifecycleOwner, uiState) {
                UpdateInitialPageAction(lifecycleOwner, uiState)
            }
            PagerContent(
                player = player,
                pagerState = pagerState,
                pageIndex = pageIndex,
                updateInitialPage = updateInitialPage,
                onCarouselDismissed = onCarouselDismissed,
                peldeRioUiState = uiState.value,
                peldeRioViewModel = viewModel,
            )
        }
    }
}
