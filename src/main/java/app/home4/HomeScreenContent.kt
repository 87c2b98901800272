/*
 * Lays out the home screen to fill its space and hands uiState.errorState to ErrorScreen with a
 * remembered refresh callback for retry. The home screen itself is ErrorScreen's content, fed with
 * the modules and selected station from uiState, while every other callback passes through
 * unchanged.
 */
package app.home4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import home.state.HomeUiState
import app.module.SubModuleVo
import app.data.audio.AudioModuleVo
import app.data.module.PromotedModule
import app.module.ModuleVo
import app.programming.EmisionBo
import app.ui.state.IsPlayingModuleState
import app.ui2.StateScreens.ErrorScreen

@Composable
fun showHomeContent(
    uiState: HomeUiState,
    isPlayingModuleState: IsPlayingModuleState,
    onClickStations: () -> Unit,
    onClickPromotedModule:(PromotedModule) -> Unit,
    onRefresh: () -> Unit,
    onClickModule: (Int, ModuleVo) -> Unit,
    onClickSeeAll: () -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    onClickTreceBanner: () -> Unit,
    onPlayPauseProgram: (EmisionBo?) -> Unit,
    modifier: Modifier = Modifier
){
    // The caller's modifier applies only to this outer Column. The inner Box starts from a fresh
    // Modifier, so the caller's padding or other modifiers are not applied twice.
    Column(modifier = modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The wrapper lambda is rebuilt only when onRefresh changes, so ErrorScreen gets the
            // same onRetry instance across recompositions that keep the same onRefresh.
            val onRefreshRemember = remember(onRefresh) { { onRefresh() } }
            ErrorScreen(
                uiState.errorState,
                onRetry = onRefreshRemember,
            ) {
                // These callbacks are passed by position, so their order must match
                // showHomeScreen's parameters. Several share a type: two take (Int,
                // ModuleVo) and three take nothing. Swapping any of them
                // would still compile but send clicks to the wrong handler.
                showHomeScreen(
                     modulesList =uiState.modulesList,
                    onClickStations,
                    onClickPromotedModule,
                    onClickModule,
                    onClickSeeAll,
                    onClickVerticalVideo,
                    onQuaroTix,
                    onClickTreceBanner,
                    onPlayPauseProgram,
                    selectedStationTitle = uiState.selectedStation,
                    isPlayingModuleState = isPlayingModuleState
                )
            }
        }
    }
}
