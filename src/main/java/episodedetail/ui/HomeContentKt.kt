/*
 * Shows the podcasts screen. It collects the view model's UI state, passes the error state to
 * ErrorScreen, and renders EpisodeDetailContent as the normal content. The retry action is an
 * ActionRunner built over the view model with tag 0.
 */
@file:JvmName("HomeContentKt")
package episodedetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.module.ModuleVo
import app.section.SectionType
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.podcasts.viewmodel.PodcastsListViewModel
import app.ui2.StateScreens.ErrorScreen

@Composable
fun HomeContent(
    modifier: Modifier = Modifier,
    onClickPodcastModule: Function2<Long, SectionType, Unit>,
    onClickVerticalVideo: Function2<Int, ModuleVo, Unit>,
    viewModel: PodcastsListViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    val errorState = uiState.value.errorState

    // Keyed on viewModel, so recomposition reuses the same retry lambda and builds a new one only
    // if the view model instance changes.
    val onRetry = remember(viewModel) { ActionRunner(viewModel, 0) as () -> Unit }

    ErrorScreen(
        errorState = errorState,
        onRetry = onRetry,
        content = {
            EpisodeDetailContent(
                Modifier,
                onClickPodcastModule,
                viewModel,
                onClickVerticalVideo,
                uiState,
            ).invoke(currentComposer, 0)
        },
    )
}
