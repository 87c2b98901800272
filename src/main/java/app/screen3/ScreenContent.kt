package app.screen3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.data.audio.AudioModuleVo
import app.section.SectionDetailUiState
import app.section.SectionType
import app.ui2.StateScreens

/**
 * The section screen: its error state with a retry, else the header and module list of
 * [ScreenScaffold]. The header's action shares the section; [onBackPressed] closes the expanded
 * description that the header opens.
 */
@Composable
fun ScreenContent(
    sectionState: SectionDetailUiState,
    onItemClick: (AudioModuleVo) -> Any?,
    onMediaSelected: (Long, SectionType) -> Unit,
    onSectionMessage: () -> Unit,
    onNavigateUp: () -> Any?,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val expanded = remember { mutableStateOf(false) }
    StateScreens.ErrorScreen(errorState = sectionState.errorState, modifier = modifier, onRetry = { onNavigateUp() }) {
        ScreenScaffold(sectionState, onMediaSelected, onItemClick, onSectionMessage, expanded, onBackPressed)
            .invoke(currentComposer, 0)
    }
}
