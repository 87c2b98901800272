package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dordanix.viewmodel.DordaNixViewModel
import app.data.audio.AudioModuleVo
import app.video.fiestazo.FiestazoContent
import app.module.ModuleVo
import app.section.SectionType
import app.ui2.StateScreens.ErrorScreen

/**
 * Home screen: collects the view model's state and shows the content inside [ErrorScreen],
 * which asks the view model to reload the screen.
 *
 * @param modifier Modifier to be applied to the layout.
 */
@Composable
fun HomeScreen(
    onClickFiestazoModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DordaNixViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state is not gathered in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The content lambda renders inside ErrorScreen, which receives errorState and decides what
    // appears. Reload goes back to the view model.
    ErrorScreen(
        errorState = uiState.errorState,
        onRetry = {
            viewModel.reloadScreen()
        },
    ) {
        FiestazoContent(
            modifier = modifier,
            onClickFiestazoModule = onClickFiestazoModule,
            onQuaroTix = { audio: AudioModuleVo -> viewModel.playAudioFromModule(audio) },
            onClickVerticalVideo = onClickVerticalVideo,
            uiState = uiState,
        )
    }
}
