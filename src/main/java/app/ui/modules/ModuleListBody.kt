package app.ui.modules

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.data.audio.AudioModuleVo
import app.home3.ModuleList
import app.lorritia.LorriTiaDetailState

/**
 * The featured program's modules as the home's module list shows them: a content click reaches
 * [onItemClick] as the content's audio (id and section type), a row's audio [onQuaroTix], a vertical
 * video its module's audio and start index; back goes to [onBackPressed]. The list has no promoted
 * row of its own, so [onClickPromotedModule] is not called from here.
 */
@Composable
fun ModuleListBody(
    uiState: LorriTiaDetailState,
    onItemClick: (AudioModuleVo, Int) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    onClickPromotedModule: (AudioModuleVo) -> Unit,
    onClickVerticalVideo: (AudioModuleVo, Int) -> Unit,
    onBackPressed: () -> Unit,
) {
    BackHandler(onBack = onBackPressed)
    ModuleList(
        header = composableLambdaInstance(-1, false) { _: Composer, _: Int -> },
        onClickModule = { id, type -> onItemClick(AudioModuleVo(id = id, sectionType = type), 0) },
        modules = uiState.modulesList,
        onItemClick = onQuaroTix,
        onOpen = { index, module -> onClickVerticalVideo(module.audioModuleVo, index) },
    )
}
