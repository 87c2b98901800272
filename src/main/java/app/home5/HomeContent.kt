package app.home5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.BoxedModuleList
import app.interviews.viewmodel.InterviewsViewModel
import app.module.ModuleVo
import app.section.SectionType
import interviews.InterviewsUiState

/** The interviews modules in the shared list; a play tile plays its audio through the view model. */
@Composable
fun HomeContent(
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    viewModel: InterviewsViewModel,
    modifier: Modifier,
    uiState: InterviewsUiState,
) {
    BoxedModuleList(modifier, onClickModule, uiState.interviewsList, viewModel::playAudioFromModule, onClickVerticalVideo)
}
