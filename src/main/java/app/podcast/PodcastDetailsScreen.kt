package app.podcast

import androidx.compose.runtime.Composable
import app.home3.ModuleList
import app.module.ModuleVo
import app.podcasts.ui.PodcastsListUiState

@Composable
internal fun PodcastDetailsScreen(
    modifier: androidx.compose.ui.Modifier,
    uiState: PodcastsListUiState,
    onClickPodcastModule: (PodcastModuleVo, Long) -> Unit,
    onQuaroTix: (ModuleVo) -> Unit,
    onClickVerticalVideo: (LatestVideoModuleVo, Long) -> Unit,
) {
    ModuleList(
        modifier = modifier,
        modulesList = uiState.podcastsList,
        onQuaroTix = onQuaroTix,
        onClickVerticalVideo = onClickVerticalVideo,
        onClickPodcastModule = onClickPodcastModule,
    )
}
