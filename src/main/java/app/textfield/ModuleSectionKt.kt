package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.ModuleList

@Composable
fun ModuleSection(
    uiState: HomeUiState,
    onClickModule: (String, Int) -> Unit,
    onClickVerticalVideo: (String, Int) -> Unit,
    onQuaroTix: (String) -> Unit,
    modifier: Modifier
) {
    // Only the list from uiState and the click, play and vertical-video callbacks are supplied;
    // every other argument is null or a fixed flag.
    ModuleList(
        onClickModule,
        uiState.homeList,
        modifier,
        onQuaroTix,
        null,
        null,
        null,
        null,
        onClickVerticalVideo,
        null,
        true,
        null,
        false,
        null,
        null
    )
}
