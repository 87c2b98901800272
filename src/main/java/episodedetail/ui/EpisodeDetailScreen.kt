package episodedetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation2.ActionLambda
import app.navigation2.ClickHandler
import app.ui2.StateScreens.ErrorScreen
import episodedetail.EpisodeDetailViewModel
import episodedetail.HandleDeeplinkSuspend
import episodedetail.PlayAudioSuspend
import es.raltalix.project.android.R
import kotlinx.coroutines.launch

/**
 * The episode detail route's screen, in its plainest form: the program and title of the episode,
 * play and download (once downloaded: delete the download) for its main audio, and the titles of
 * the related lists. Opened from a deep link, the episode's audio goes to the player once it has
 * loaded (HandleDeeplinkSuspend).
 */
@Composable
fun EpisodeDetailScreen(viewModel: EpisodeDetailViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(uiState.needToHandleDeeplink, uiState.mainAudio) {
        if (uiState.needToHandleDeeplink && uiState.mainAudio.track.isNotEmpty()) HandleDeeplinkSuspend(viewModel)()
    }
    ErrorScreen(errorState = uiState.errorState, onRetry = { ActionLambda(viewModel, 1).invoke() }) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Text(uiState.detail.categoryTitle)
            Text(uiState.detail.title)
            Button(onClick = { scope.launch { PlayAudioSuspend(viewModel, uiState.mainAudio)() } }) {
                Text(stringResource(R.string.content_desc_play))
            }
            Button(onClick = { ClickHandler(viewModel, 2).invoke() }, enabled = !uiState.isDownloading) {
                Text(stringResource(if (uiState.isAudioDownloaded) R.string.menu_delete_download else R.string.menu_download))
            }
            uiState.modulesList.forEach { Text(it.title) }
        }
    }
}
