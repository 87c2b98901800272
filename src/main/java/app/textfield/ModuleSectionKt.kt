package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.section.SectionType
import state.TextFieldTheme
import app.home3.ModuleList

@Composable
fun ModuleSection(
    uiState: TextFieldTheme,
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    modifier: Modifier
) {
    // Only the list from uiState and the click, play and vertical-video callbacks are supplied;
    // every other argument keeps its default, and the header row is empty.
    ModuleList(
        composableLambdaInstance(-1, false) { _: Composer, _: Int -> },
        onClickModule,
        uiState.coverItems,
        onQuaroTix,
        onOpen = onClickVerticalVideo
    )
}
