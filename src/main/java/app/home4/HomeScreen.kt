package app.home4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.ModuleList
import app.ui.state.IsPlayingModuleState
import app.module.SubModuleVo

/**
 * Only forwards to ModuleList. Positional callers depend on this parameter order, so reorder it
 * only together with them.
 */
@Composable
fun showHomeScreen(
    modulesList: List<SubModuleVo>,
    onClickStations:() -> Unit,
    onClickPromotedModule:(SubModuleVo) -> Unit,
    onClickModule: (SubModuleVo, Boolean) -> Unit,
    onClickSeeAll: () -> Unit,
    onClickVerticalVideo: (SubModuleVo, Boolean) -> Unit,
    onQuaroTix: (SubModuleVo) -> Unit,
    onClickTreceBanner: () -> Unit,
    onPlayPauseProgram: (SubModuleVo) -> Unit,
    selectedStationTitle:String,
    isPlayingModuleState: IsPlayingModuleState,
    modifier: Modifier =  Modifier,
){
    // Named arguments here keep same-typed callbacks from being swapped if ModuleList's parameter
    // order changes.
    ModuleList(
        subModules = modulesList,
        onClickModule = onClickModule,
        onClickStations = onClickStations,
        onClickVerticalVideo = onClickVerticalVideo,
        onQuaroTix = onQuaroTix,
        isPlayingModuleState = isPlayingModuleState,
        modifier = modifier,
        onPlayPauseProgram = onPlayPauseProgram,
        selectedStationTitle = selectedStationTitle,
        onClickPromotedModule = onClickPromotedModule,
        onClickSeeAll = onClickSeeAll,
        onClickTreceBanner = onClickTreceBanner
    )
}
