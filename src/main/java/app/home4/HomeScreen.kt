/*
 * Builds the home screen from the module list: a banner wired to the banner callback becomes the
 * list header, the promoted-module callback reaches descendants through a composition local, and
 * the other handlers plus the station title go to ModuleList.
 */
package app.home4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home3.ModuleList
import app.ui.state.IsPlayingModuleState
import app.module.SubModuleVo
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import app.home3.LocalPromotedModuleClick
import app.data.audio.AudioModuleVo
import app.data.module.PromotedModule
import app.module.ModuleVo
import app.programming.EmisionBo

@Composable
fun showHomeScreen(
    modulesList: List<ModuleVo>,
    onClickStations:() -> Unit,
    onClickPromotedModule:(PromotedModule) -> Unit,
    onClickModule: (Int, ModuleVo) -> Unit,
    onClickSeeAll: () -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    onClickTreceBanner: () -> Unit,
    onPlayPauseProgram: (EmisionBo?) -> Unit,
    selectedStationTitle:String,
    isPlayingModuleState: IsPlayingModuleState,
    modifier: Modifier =  Modifier,
){
    val treceBanner: @Composable () -> Unit = { TreceBanner(onClickTreceBanner) }
    // Anything inside ModuleList that reads LocalPromotedModuleClick gets onClickPromotedModule
    // without it being passed down as a parameter.
    CompositionLocalProvider(LocalPromotedModuleClick provides onClickPromotedModule) {
    // The names differ here: the stations click arrives as onRetry, the vertical video click as
    // onOpen, and onQuaroTix as onItemClick.
    ModuleList(
        modules = modulesList,
        onClickModule = ContentClickForwarder(onClickModule),
        onRetry = onClickStations,
        onOpen = onClickVerticalVideo,
        onItemClick = onQuaroTix,
        header = rememberComposableLambda(-1, true, treceBanner),
        title = selectedStationTitle
    )
    }
}
