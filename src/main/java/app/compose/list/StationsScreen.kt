/*
 * Shows the stations page inside an error screen that takes the view model's error state, a retry
 * callback and the paged content.
 */
@file:JvmName("StationsScreen")
package app.compose.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.module.ModuleVo
import app.section.SectionType
import app.ui2.StateScreens
import app.stations.viewmodel.StationsUiEvent
import app.beldanor.BeldaNorViewModel

@Composable
fun StationsContent(
    onClickBeldaNorModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (
        Int,
        ModuleVo
    ) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BeldaNorViewModel = hiltViewModel(),
) {
    // The State object itself, not its value, goes to PagedContent.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    StateScreens.ErrorScreen(
        errorState = uiState.value.errorState,
        onRetry = remember(viewModel) {
            {
                viewModel.onEvent(
                    StationsUiEvent.StationsOnRetryClicked,
                )
            }
        }
    ) {
        // The value PagedContent returns is invoked right away with the current composer and 0.
        PagedContent(
            Modifier,
            onClickBeldaNorModule,
            viewModel,
            onClickVerticalVideo,
            uiState,
        ).invoke(currentComposer, 0)
    }
}
