/*
 * Ties the motel view model to its screen. The state is collected with the lifecycle, ErrorScreen
 * gets the error state and a retry, and MotelScreen draws the list. Both retry and audio playback
 * launch in the view model's scope.
 */
package app.fendenix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.fendenix.viewmodel.FendenixMotelViewModel
import app.fendenix.viewmodel.fetchFendenixMotelCover
import app.fendenix.viewmodel.playAudioFromModule
import app.module.ModuleVo
import app.section.SectionType
import app.ui2.StateScreens.ErrorScreen
import kotlinx.coroutines.launch

/** The FendenixMotel screen (route FendenixMotel): the motel list, or the error screen with a retry. */
@Composable
internal fun FendenixMotelScreen(
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FendenixMotelViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Retry starts the cover fetch in viewModelScope on the dependencies' dispatcher, so it
    // outlives this composition and is cancelled with the view model.
    ErrorScreen(
        errorState = uiState.errorState,
        onRetry = { viewModel.viewModelScope.launch(viewModel.appDependencies.dispatcher) { viewModel.fetchFendenixMotelCover() } }
    ) {
        // Audio taps launch playAudioFromModule in viewModelScope on that scope's default main
        // dispatcher, unlike the retry.
        MotelScreen(
            modifier = modifier,
            onClickDorreNoModule = onClickModule,
            onClickVerticalVideo = onClickVerticalVideo,
            onQuaroTix = { audio -> viewModel.viewModelScope.launch { viewModel.playAudioFromModule(audio) } },
            uiState = uiState,
        )
    }
}
