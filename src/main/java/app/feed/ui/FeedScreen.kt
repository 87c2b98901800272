/*
 * Renders a feed by handing the module list held in the given UI state to ModuleList, together
 * with the caller's click callbacks; it keeps no state of its own.
 */
package app.feed.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.rac.RacUiState
import app.home3.ModuleList
import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.section.SectionType

@Composable
fun feedScreen(
    modifier: Modifier,
    onClickRACModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    uiState: RacUiState,
) {
    // Only racList is read from uiState, so changes to other fields of the state do not affect
    // this screen.
    ModuleList(
        onClickRACModule = onClickRACModule,
        rac = uiState.racList,
        modifier = modifier,
        onQuaroTix = onQuaroTix,
        onClickVerticalVideo = onClickVerticalVideo,
    )
}
