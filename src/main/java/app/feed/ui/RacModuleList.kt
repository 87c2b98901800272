package app.feed.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.section.SectionType

/** The audios' module list: no header; the modules and the three callbacks go to the shared list. */
@Composable
fun ModuleList(
    onClickRACModule: (Long, SectionType) -> Unit,
    rac: List<ModuleVo>,
    modifier: Modifier,
    onQuaroTix: (AudioModuleVo) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
) {
    Box(modifier) {
        app.home3.ModuleList(
            composableLambdaInstance(-1, false) { _: Composer, _: Int -> },
            onClickRACModule,
            rac,
            onQuaroTix,
            onOpen = onClickVerticalVideo
        )
    }
}
