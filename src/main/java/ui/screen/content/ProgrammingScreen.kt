package ui.screen.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import programming.viewmodel.ProgrammingViewModel

/**
 * The programming guide: the header bar, whose button calls [onMenuClick], above the weekday tabs
 * and the programs of the chosen day (see [ScreenComposable]).
 */
@Composable
fun ProgrammingScreen(onMenuClick: () -> Unit, viewModel: ProgrammingViewModel) {
    val state = viewModel._uiState.collectAsStateWithLifecycle()
    ScreenComposable(onMenuClick, viewModel, state).invoke(currentComposer, 0)
}
