package app.lorritia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.module.ModuleVo
import app.section.SectionType
import app.ui.modules.ModuleListContent

/** The featured program's page (route LorriTiaDetail): the view model's modules, or its error screen with a retry. */
@Composable
fun LorriTiaDetailScreen(
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    onBackPressed: () -> Unit,
    viewModel: LorriTiaDetailViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ModuleListContent(
        uiState = uiState,
        onRetry = viewModel::retry,
        onClickPromotedModule = viewModel::playAudioFromModule,
        onClickModule = { audio, _ -> onClickModule(audio.id, audio.sectionType) },
        onQuaroTix = viewModel::playAudioFromModule,
        // The carousel opens on the module whose audio was clicked.
        onClickVerticalVideo = { audio, index -> uiState.modulesList.firstOrNull { it.audioModuleVo == audio }?.let { onClickVerticalVideo(index, it) } },
        onBackPressed = onBackPressed,
    )
}
