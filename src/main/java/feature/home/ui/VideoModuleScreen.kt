/*
 * Shows the video module section from a StationsViewModel's UI state. The state is collected in a
 * lifecycle-aware way, and the content sits inside ErrorScreen, which is given the state's
 * errorState. VideoModuleItems gets the state together with the module and vertical-video click
 * callbacks, while item clicks go back into the view model to start playback.
 */
@file:JvmName("VideoModuleScreen")
package feature.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.StateScreens.ErrorScreen
import app.stations.viewmodel.StationsViewModel
import app.module.ModuleVo
import app.section.SectionType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
fun VideoModuleContent(
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StationsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // this content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered across recompositions. It starts as false and is passed unchanged to
    // VideoModuleItems.
    var open by remember { mutableStateOf(false) }

    ErrorScreen(
        errorState = uiState.errorState
    ) {
        Box(modifier = modifier) {
            VideoModuleItems(
                onClickModules = onClickModule,
                onClickVerticalVideo = onClickVerticalVideo,
                // A station or audio plays through the view model, on its dispatcher.
                onItemClick = { audio -> viewModel.viewModelScope.launch(viewModel.dispatchers.dispatcher) { viewModel.playAudioFromModule(audio) } },
                open = open,
                uiState = uiState
            )
        }
    }
}
