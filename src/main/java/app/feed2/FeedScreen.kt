package app.feed2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.ModuleList
import pirata.ObtaZaUiState

/**
 * Shows the feed through ModuleList with vertical video shelf titles always turned on.
 */
@Composable
fun FeedScreen(
    modifier: Modifier,
    onClickObtaZaModule: (PirataModule, Section?) -> Unit,
    onClickVerticalVideo: (PirataModule, Shelf?) -> Unit,
    onQuaroTix: (PirataModule) -> Unit,
    uiState: ObtaZaUiState,
) {
    ModuleList(
        onClickObtaZaModule = onClickObtaZaModule,
        obtaZaList = uiState.obtaZaList,
        modifier = modifier,
        onQuaroTix = onQuaroTix,
        showVerticalVideosShelfTitles = true,
        onClickVerticalVideo = onClickVerticalVideo,
    )
}
