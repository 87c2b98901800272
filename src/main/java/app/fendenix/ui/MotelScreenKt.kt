package app.fendenix.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.ModuleList
import app.mateo.state.DorreNoUiState
import app.module.ModuleVo
import app.navigation.DataSource

@Composable
fun MotelScreen(
    modifier: Modifier,
    onClickDorreNoModule: (ModuleVo, DataSource) -> Unit,
    onClickVerticalVideo: (ModuleVo, DataSource) -> Unit,
    onQuaroTix: (ModuleVo) -> Unit,
    uiState: DorreNoUiState
) {
    // Media clicks go to onClickMedia and vertical-video clicks to onNavigate. The header is
    // always shown.
    ModuleList(
        modules = uiState.dorreNoList,
        modifier = modifier,
        onClickMedia = onClickDorreNoModule,
        onPlay = onQuaroTix,
        onNavigate = onClickVerticalVideo,
        showHeader = true
    )
}
