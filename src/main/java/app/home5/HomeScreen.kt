/*
 * Collects InterviewsViewModel's uiState and passes its errorState, together with the view model's
 * retry, to ErrorScreen. HomeContent is supplied as ErrorScreen's content lambda, receiving the
 * click callbacks, the view model, the modifier and the state.
 */
package app.home5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.interviews.viewmodel.InterviewsViewModel
import app.ui2.StateScreens.ErrorScreen
import app.module.ModuleVo
import app.section.SectionType

@Composable
fun HomeScreen(
    onClickModule: (Long, SectionType) -> Unit,
    onClickVerticalVideo: (Int, ModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InterviewsViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below STARTED, and each new state recomposes this
    // function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ErrorScreen(
        errorState = uiState.errorState,
        onRetry = viewModel::retry,
    ) {
        HomeContent(
            onClickModule,
            onClickVerticalVideo,
            viewModel,
            modifier,
            uiState
        )
    }
}
