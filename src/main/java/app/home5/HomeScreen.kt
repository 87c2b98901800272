package app.home5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.interviews.viewmodel.InterviewsViewModel
import app.ui2.StateScreens.ErrorScreen

/**
 * Wraps the home content in ErrorScreen, which takes the error flag from uiState and retries
 * through the view model.
 */
@Composable
fun HomeScreen(
    onClickModule: (String, String) -> Unit,
    onClickVerticalVideo: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InterviewsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ErrorScreen(
        isErrorState = uiState.isErrorState,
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
