/*
 * Entry point of the home screen. It observes the view model's UI state and passes it, with the
 * click callbacks, to HomeScreenContent. That content is wrapped in an ErrorScreen, which receives
 * the current error state and the view model's retry.
 */
package app.screen4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.StateScreens.ErrorScreen
import app.module.ModuleVo
import app.section.SectionType
import dratevex.viewmodel.DrateVexViewModel

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    onClickDrateVexModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    viewModel: DrateVexViewModel = hiltViewModel()
) {
    // Collection is lifecycle-aware: it stops while the screen is below STARTED, and each new
    // state recomposes this function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ErrorScreen(
        errorState = uiState.errorState,
        onRetry = viewModel::retry
    ) {
        HomeScreenContent(
            modifier = modifier,
            uiState = uiState,
            onClickDrateVexModule = onClickDrateVexModule,
            onClickVerticalVideo = onClickVerticalVideo,
            viewModel = viewModel
        )
    }
}
