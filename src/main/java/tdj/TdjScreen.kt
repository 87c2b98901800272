package tdj

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home3.BoxedModuleList
import app.module.ModuleVo
import app.section.SectionType
import app.ui2.StateScreens.ErrorScreen
import feature.tdj.viewmodel.TdjViewModel

/**
 * The Tdj screen (route Tdj): the view model's modules in the shared list, or its error screen
 * with a retry. (home/module/ModuleScreen.kt, the first commit's screen, stays out with
 * home/modules/HomeModules.kt.)
 */
@Composable
fun TdjScreen(
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TdjViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ErrorScreen(errorState = uiState.errorState, onRetry = viewModel::retry) {
        BoxedModuleList(modifier, onClickModule, uiState.tdjModulesList, viewModel::playAudioFromModule, onClickVerticalVideo)
    }
}
