/*
 * Adapts an interviews UI state to the shared module list composable, passing interviewsList as
 * the modules and forwarding each click callback and the modifier unchanged.
 */
package modulelist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.module.ModuleVo
import app.home3.ModuleList as ModuleListContent
import interviews.InterviewsUiState

@Composable
fun ModuleList(uiState: InterviewsUiState, onClickModule: (ModuleVo, Int) -> Unit, onClickVerticalVideo: (ModuleVo, Int) -> Unit, onQuaroTix: (ModuleVo) -> Unit, modifier: Modifier) {
    ModuleListContent(onClickModule = onClickModule, modules = uiState.interviewsList, modifier = modifier, onQuaroTix = onQuaroTix, onClickVerticalVideo = onClickVerticalVideo)
}
