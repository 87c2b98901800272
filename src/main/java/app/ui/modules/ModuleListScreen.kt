/*
 * Shows the module list by placing ModuleListBody inside ErrorScreen, which receives the state's
 * errorState and the retry callback. Each click and back callback passes down unchanged, with
 * onClickModule renamed to onItemClick.
 */
package app.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.audio.AudioModuleVo
import app.lorritia.LorriTiaDetailState
import app.ui2.StateScreens.ErrorScreen

@Composable
fun ModuleListContent(
    uiState: LorriTiaDetailState,
    onRetry: () -> Unit,
    onClickPromotedModule: (AudioModuleVo) -> Unit,
    onClickModule: (AudioModuleVo, Int) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    onClickVerticalVideo: (AudioModuleVo, Int) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ErrorScreen(
        errorState = uiState.errorState,
        onRetry = onRetry,
    ) {
        // The whole uiState is handed down, so the body reads whatever fields it needs from it.
        ModuleListBody(
            uiState = uiState,
            onItemClick = onClickModule,
            onQuaroTix = onQuaroTix,
            onClickPromotedModule = onClickPromotedModule,
            onClickVerticalVideo = onClickVerticalVideo,
            onBackPressed = onBackPressed,
        )
    }
}
