/*
 * Composable that renders the podcast modules from the UI state through ModuleList. It passes the
 * modifier and all three callbacks through unchanged, and module clicks go to
 * onClickPodcastModule.
 */
package app.podcast

import androidx.compose.runtime.Composable
import app.video.fiestazo.ModuleList
import app.module.ModuleVo
import app.podcasts.ui.PodcastsListUiState

@Composable
internal fun PodcastDetailsScreen(
    modifier: androidx.compose.ui.Modifier,
    uiState: PodcastsListUiState,
    onClickPodcastModule: (Long, app.section.SectionType) -> Unit,
    onQuaroTix: (app.data.audio.AudioModuleVo) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
) {
    ModuleList(
        modifier = modifier,
        modules = uiState.podcastsList,
        onQuaroTix = onQuaroTix,
        onClickVerticalVideo = onClickVerticalVideo,
        onClickModule = onClickPodcastModule,
    )
}
