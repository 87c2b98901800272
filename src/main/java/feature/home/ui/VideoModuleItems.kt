package feature.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.audio.AudioModuleVo
import app.home3.BoxedModuleList
import app.module.ModuleVo
import app.section.SectionType
import app.stations.viewmodel.StationsUiState

/**
 * The stations page's modules (with the ad slots among them) in the shared module list: a module
 * opens its content, a vertical video the carousel, a station or audio goes to [onItemClick].
 * Nothing sets [open] yet, and the list doesn't read it.
 */
@Composable
fun VideoModuleItems(
    onClickModules: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    open: Boolean,
    uiState: StationsUiState,
    onItemClick: (AudioModuleVo) -> Unit,
) {
    BoxedModuleList(Modifier, onClickModules, uiState.items.filterIsInstance<ModuleVo>(), onItemClick, onClickVerticalVideo)
}
