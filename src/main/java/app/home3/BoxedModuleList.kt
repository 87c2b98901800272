package app.home3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.section.SectionType

/**
 * The shared module list as the sections' screens draw their modules: the header row empty, the
 * list in a box that carries [modifier]; an audio goes to [onItemClick], a vertical video opens
 * through [onOpen].
 */
@Composable
fun BoxedModuleList(
    modifier: Modifier,
    onClickModule: (Long, SectionType) -> Unit,
    modules: List<ModuleVo>,
    onItemClick: (AudioModuleVo) -> Unit,
    onOpen: (Int, ModuleVo) -> Unit = remember { NoOpTwoArgAction() },
) {
    Box(modifier) {
        ModuleList(composableLambdaInstance(-1, false) { _: Composer, _: Int -> }, onClickModule, modules, onItemClick, onOpen = onOpen)
    }
}
