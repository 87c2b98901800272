/*
 * Renders ModuleSection from the view model's current UI state. Navigation callbacks pass straight
 * through to it, and module audio clicks are routed to onClickModuleAudio on the same view model.
 */
package app.home.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.section.SectionType
import app.textfield.ModuleSection
import brarilio.BrarilioViewModel

@Composable
fun ModuleList(
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BrarilioViewModel = hiltViewModel()
) {
    // collectAsState recomposes on each new state. remember(viewModel) keeps the same audio-click
    // lambda across recompositions until the view model instance changes.
    ModuleSection(
        uiState = viewModel.uiState.collectAsState().value,
        onClickModule = onClickModule,
        onClickVerticalVideo = onClickVerticalVideo,
        onQuaroTix = remember(viewModel) { { module: AudioModuleVo -> viewModel.onClickModuleAudio(module) } },
        modifier = modifier
    )
}
