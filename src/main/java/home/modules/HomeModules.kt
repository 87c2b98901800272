/*
 * Shows the home module list by handing TdjUiState.modules to ModuleList along with the three
 * click callbacks, unchanged, with ModuleList's debug flag switched on.
 */
package home.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.ModuleList
import app.module.ModuleVo
import tdj.TdjUiState

@Composable
fun HomeModules(
    uiState: TdjUiState,
    onClickModule: (ModuleVo, Int) -> Unit,
    onClickVerticalVideo: (ModuleVo, Int) -> Unit,
    onQuaroTix: (ModuleVo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is passed straight through, so its size and padding apply to the list.
    ModuleList(
        modules = uiState.modules,
        modifier = modifier,
        onClickModule = onClickModule,
        onClickVerticalVideo = onClickVerticalVideo,
        onQuaroTix = onQuaroTix,
        debug = true,
    )
}
