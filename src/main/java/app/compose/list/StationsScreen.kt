@file:JvmName("StationsScreen")
package app.compose.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.module.ModuleVo
import app.section.SectionType
import app.ui2.StateScreens
import app.stations.viewmodel.StationsUiEvent
import app.stations.viewmodel.StationsViewModel

/**
 * Shows the error screen when uiState.errorState asks for it, and the paged stations list
 * otherwise.
 */
@Composable
fun StationsContent(
    onClickBeldaNorModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (
        Int,
        ModuleVo
    ) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StationsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so no state is read in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    StateScreens.ErrorScreen(
        errorState = uiState.errorState,
        onRetry = remember(viewModel) {
            {
                viewModel.onEvent(
                    StationsUiEvent.StationsOnRetryClicked,
                )
            }
        }
    ) {
        PagedContent(
            modifier = modifier,
            onClickBeldaNorModule = onClickBeldaNorModule,
            viewModel = viewModel,
            onClickVerticalVideo = onClickVerticalVideo,
            uiState = uiState,
        )
    }
}
