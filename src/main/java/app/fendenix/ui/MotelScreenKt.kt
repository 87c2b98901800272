/*
 * Draws the module list inside a Box that carries the caller's modifier. It passes the list from
 * the UI state and forwards module clicks, audio taps and vertical-video opens to the caller's
 * callbacks. The first slot gets an empty composable lambda.
 */
package app.fendenix.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Box
import app.data.audio.AudioModuleVo
import app.home3.ModuleList
import app.mateo.state.DorreNoUiState
import app.module.ModuleVo
import app.section.SectionType

@Composable
fun MotelScreen(
    modifier: Modifier,
    onClickDorreNoModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    uiState: DorreNoUiState
) {
    Box(modifier) {
    ModuleList(
        composableLambdaInstance(-1, false) { _: Composer, _: Int -> },
        onClickDorreNoModule,
        uiState.dorreNoList,
        onQuaroTix,
        onOpen = onClickVerticalVideo
    )
    }
}
