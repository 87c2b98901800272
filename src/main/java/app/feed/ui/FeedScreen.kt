package app.feed.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.rac.RacUiState
import app.home3.ModuleList

@Composable
fun feedScreen(
    modifier: Modifier,
    onClickRACModule: (RacModuleViewState, RACRowViewState) -> Unit,
    onClickVerticalVideo: (ModuleViewState, VerticalStreamRowViewState) -> Unit,
    onQuaroTix: (ModuleViewState) -> Unit,
    uiState: RacUiState,
) {
    // Only racList from the state reaches ModuleList; the three click and play callbacks pass
    // through unchanged.
    ModuleList(
        onClickRACModule = onClickRACModule,
        rac = uiState.racList,
        modifier = modifier,
        onQuaroTix = onQuaroTix,
        onClickVerticalVideo = onClickVerticalVideo,
    )
}
