/*
 * Builds the home screen from DorreNoViewModel's UI state, collected with
 * collectAsStateWithLifecycle so that updates pause while the lifecycle is below started.
 * ErrorScreen receives the state's errorState and a retry action. Its content is a MotelScreen
 * that gets the same state, both navigation callbacks, and a handler passing a tapped audio module
 * to playAudioFromModule.
 */
package app.home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dorreno.viewmodel.DorreNoViewModel
import app.dorreno.viewmodel.playAudioFromModule
import app.data.audio.AudioModuleVo
import app.fendenix.ui.MotelScreen
import app.module.ModuleVo
import app.section.SectionType
import app.ui2.StateScreens.ErrorScreen

@Composable
fun showHomeScreen(
    modifier: Modifier = Modifier,
    onClickDorreNoModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    viewModel: DorreNoViewModel = hiltViewModel<DorreNoViewModel>(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The retry action is remembered per viewModel, so it is recreated only when a different view
    // model is supplied.
    ErrorScreen(
        errorState = uiState.errorState,
        onRetry = remember(viewModel) { RetryLambda(viewModel, 0) },
        content = {
            MotelScreen(
                modifier = modifier,
                onClickDorreNoModule = onClickDorreNoModule,
                onClickVerticalVideo = onClickVerticalVideo,
                onQuaroTix = { audio: AudioModuleVo -> viewModel.playAudioFromModule(audio) },
                uiState = uiState,
            ) },
    )
}
