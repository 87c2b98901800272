package episodedetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.audio.ui3.ShareButton
import app.home3.BoxedModuleList
import app.navigation2.ActionLambda
import app.navigation2.ClickHandler
import app.section.SectionType
import app.ui2.StateScreens.ErrorScreen
import app.util2.AppUtils
import episodedetail.EpisodeDetailViewModel
import episodedetail.HandleDeeplinkSuspend
import episodedetail.PlayAudioSuspend
import es.raltalix.project.android.R
import kotlinx.coroutines.launch

/**
 * The episode detail route's screen, in its plainest form: the program and title of the episode,
 * play and download (once downloaded: delete the download) for its main audio, its share (the
 * episode's address through the system chooser), and under them the related lists in the shared
 * module list: an item with audio plays, another opens through [onClickModule]. Opened from a deep
 * link, the episode's audio goes to the player once it has loaded (HandleDeeplinkSuspend).
 */
@Composable
fun EpisodeDetailScreen(
    onClickModule: (Long, SectionType) -> Unit,
    viewModel: EpisodeDetailViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    LaunchedEffect(uiState.needToHandleDeeplink, uiState.mainAudio) {
        if (uiState.needToHandleDeeplink && uiState.mainAudio.track.isNotEmpty()) HandleDeeplinkSuspend(viewModel)()
    }
    ErrorScreen(errorState = uiState.errorState, onRetry = { ActionLambda(viewModel, 1).invoke() }) {
        Column {
            Text(uiState.detail.categoryTitle)
            Text(uiState.detail.title)
            Button(onClick = { scope.launch { PlayAudioSuspend(viewModel, uiState.mainAudio)() } }) {
                Text(stringResource(R.string.content_desc_play))
            }
            Button(onClick = { ClickHandler(viewModel, 2).invoke() }, enabled = !uiState.isDownloading) {
                Text(stringResource(if (uiState.isAudioDownloaded) R.string.menu_delete_download else R.string.menu_download))
            }
            ShareButton(onShare = {
                viewModel.getAnalyticsManager().trackShare(uiState.episodeSlug)
                AppUtils.shareText(context, context.getString(R.string.share_audio_default, uiState.episodeSlug))
            })
            BoxedModuleList(Modifier.weight(1f), onClickModule, uiState.modulesList, { audio ->
                scope.launch { PlayAudioSuspend(viewModel, audio)() }
            })
        }
    }
}
