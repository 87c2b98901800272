/*
 * Renders the module list from the screen's UI state. It forwards the click, audio and
 * vertical-video callbacks unchanged and adds top padding from a dimension resource.
 */
package app.video.fiestazo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.dordanix.DordaNixUiState
import app.home3.ModuleList
import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.section.SectionType

@Composable
fun FiestazoContent(
    modifier: Modifier,
    onClickFiestazoModule: (Long, SectionType) -> Unit,
    onQuaroTix: (AudioModuleVo) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    uiState: DordaNixUiState
) {
    // The padding is chained after the caller's modifier, so it applies inside anything the caller
    // already set.
    ModuleList(
        onClickFiestazoModule, uiState.dordaNixList, modifier.padding(top = dimensionResource(0x7f070179)),
        onQuaroTix,
        onClickVerticalVideo = onClickVerticalVideo
    )
}
