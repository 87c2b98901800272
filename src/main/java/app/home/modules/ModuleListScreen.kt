package app.home.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.data.audio.AudioModuleVo
import app.data.video.VerticalVideoModuleVo
import app.textfield.ModuleSection
import brarilio.BrarilioViewModel

@Composable
fun ModuleList(
    onClickModule: (String, AudioModuleVo) -> Unit,
    onClickVerticalVideo: (String, VerticalVideoModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BrarilioViewModel = hiltViewModel()
) {
    ModuleSection(
        uiState = viewModel.uiState.collectAsState().value,
        onClickModule = onClickModule,
        onClickVerticalVideo = onClickVerticalVideo,
        onClickModuleAudio = remember(viewModel) { { viewModel.onClickModuleAudio(it) } },
        modifier = modifier
    )
}
