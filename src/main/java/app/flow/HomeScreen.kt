/*
 * Passes the modules from the given home UI state to ModuleList, along with the modifier and the
 * click callbacks, and always sets showFendenixMotel to true.
 */
package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.ModuleList
import app.ui.state.KeepListeningAudioItemState

@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    onClickFendenixMotelModule: (
        uiState: HomeUiState,
        value: FendeNixMotelModel?,
    ) -> Unit,
    onClickVerticalVideo: (uiState: HomeUiState, category: String) -> Unit,
    onQuaroTix: (KeepListeningAudioItemState) -> Unit,
    uiState: HomeUiState,
) {
    // Only the modules field of uiState is read here, and the callbacks are passed on unchanged.
    ModuleList(
        onClickFendenixMotelModule = onClickFendenixMotelModule,
        moduleList = uiState.modules,
        modifier = modifier,
        onQuaroTix = onQuaroTix,
        onClickVerticalVideo = onClickVerticalVideo,
        showFendenixMotel = true,
    )
}
