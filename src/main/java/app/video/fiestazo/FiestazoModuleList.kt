package app.video.fiestazo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.audio.AudioModuleVo
import app.home3.BoxedModuleList
import app.module.ModuleVo
import app.section.SectionType

/**
 * The shared module list as FiestazoContent calls it: the caller's modifier (with its top padding)
 * goes on the box around the list, the header row is empty, and a vertical video opens through
 * the list's onOpen.
 */
@Composable
internal fun ModuleList(
    onClickModule: (Long, SectionType) -> Unit,
    modules: List<ModuleVo>,
    modifier: Modifier,
    onQuaroTix: (AudioModuleVo) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit
) {
    BoxedModuleList(modifier, onClickModule, modules, onQuaroTix, onClickVerticalVideo)
}
