package app.video.fiestazo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.dordanix.DordaNixUiState
import app.home3.ModuleList

@Composable
fun FiestazoContent(
    modifier: Modifier,
    onClickFiestazoModule: (ModuleVo, Int) -> Unit,
    onQuaroTix: (ModuleVo) -> Unit,
    onClickVerticalVideo: (Video, DordaNixUiState) -> Unit,
    uiState: DordaNixUiState
) {
    // The top padding is added to whatever the caller set on its modifier rather than replacing
    // it.
    ModuleList(
        onClickFiestazoModule, uiState.dordaNixList, modifier.padding(top = dimensionResource(0x7f070179)),
        onQuaroTix,
        onClickVerticalVideo = onClickVerticalVideo
    )
}
