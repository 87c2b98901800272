package app.feed.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.audio.AudioModuleVo
import app.home3.BoxedModuleList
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
    BoxedModuleList(modifier, onClickRACModule, rac, onQuaroTix, onClickVerticalVideo)
}
