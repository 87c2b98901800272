@file:JvmName("ListScaffold")

package scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.beldanor.state.BeldaNorUiState
import app.data.audio.AudioModuleVo
import app.home3.BoxedModuleList
import app.module.ModuleVo
import app.section.SectionType

/**
 * The stations page's modules in the shared module list, inside a box that carries the caller's
 * modifier: the header row is empty, an audio goes to onQuaroTix and a vertical video opens
 * through the list's onOpen.
 */
@Composable
fun listScaffold(
    modifier: Modifier,
    onClickModule: (Long, SectionType) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    state: BeldaNorUiState
) {
    BoxedModuleList(modifier, onClickModule, state.beldaNorList, onQuaroTix, onClickVerticalVideo)
}
