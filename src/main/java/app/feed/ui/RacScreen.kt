/*
 * Ties the audios list view model to the screen: its state is collected, ErrorScreen gets the
 * error state and the retry, and feedScreen draws the modules.
 */
package app.feed.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.module.ModuleVo
import app.section.SectionType
import app.ui2.StateScreens.ErrorScreen
import feature.rac.viewmodel.RACListViewModel

/** The audios screen (route RaC): the view model's covers, or its error screen with a retry. */
@Composable
fun RacScreen(
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RACListViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ErrorScreen(errorState = uiState.errorState, onRetry = viewModel::retry) {
        // Audio taps go to the view model's playAudioFromModule. Module and vertical-video taps go
        // back to the caller.
        feedScreen(modifier, onClickModule, onClickVerticalVideo, viewModel::playAudioFromModule, uiState)
    }
}
