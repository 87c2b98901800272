/*
 * Renders the feed as a ModuleList inside a Box that carries the caller's modifier, passing it the
 * obtaZaList from the given ObtaZaUiState and the click callbacks unchanged.
 */
package app.feed2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Box
import app.section.SectionType
import app.module.ModuleVo
import app.data.audio.AudioModuleVo
import app.home3.ModuleList
import pirata.ObtaZaUiState

@Composable
fun FeedScreen(
    modifier: Modifier,
    onClickObtaZaModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    uiState: ObtaZaUiState,
) {
    Box(modifier) {
    // The first argument is an empty composable lambda, so that slot draws nothing;
    // onClickVerticalVideo goes in by name as onOpen.
    ModuleList(
        composableLambdaInstance(-1, false) { _: Composer, _: Int -> },
        onClickObtaZaModule,
        uiState.obtaZaList,
        onQuaroTix,
        onOpen = onClickVerticalVideo,
    )
    }
}
