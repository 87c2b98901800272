/*
 * Connects a TdjViewModel to HomeModules. The composable forwards the view model's state, both
 * click handlers and reloadParrilla as the reload action, and it takes the view model from the
 * default viewModel() lookup unless a caller passes one.
 */
package home.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.module.ModuleVo
import app.module.SubModuleVo
import feature.tdj.viewmodel.TdjViewModel
import home.modules.HomeModules

@Composable
fun ModuleScreen(
    onClickModule: (ModuleVo, Int) -> Unit,
    onClickVerticalVideo: (ModuleVo, Int) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TdjViewModel = viewModel()
) {
    // collectAsState turns the state flow into Compose state, so each new emission recomposes this
    // screen with the latest value.
    val uiState by viewModel.uiState.collectAsState()
    HomeModules(
        uiState,
        onClickModule,
        onClickVerticalVideo,
        viewModel::reloadParrilla,
        modifier
    )
}
