package app.screen4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.BoxedModuleList
import app.module.ModuleVo
import app.section.SectionType
import dratevex.state.DrateVexUiState
import dratevex.viewmodel.DrateVexViewModel

/** The DrateVex modules in the shared list; a play tile plays its audio through the view model. */
@Composable
fun HomeScreenContent(
    modifier: Modifier,
    uiState: DrateVexUiState,
    onClickDrateVexModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    viewModel: DrateVexViewModel,
) {
    BoxedModuleList(modifier, onClickDrateVexModule, uiState.drateVexList, viewModel::playAudioFromModule, onClickVerticalVideo)
}
