package app.ui.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog.DialogWithContent
import app.ui.StateViewModel

/**
 * Shows the body for the current view-model state inside DialogWithContent. Closing is always
 * routed to the caller's onDismissRequest.
 */
@Composable
fun DialogScreen(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StateViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the content updates only while
    // the screen is active.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The lambda receives its navigation callbacks from DialogWithContent. Each state applies its
    // own paddingValues.
    DialogWithContent(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        themeLambda = { dialogVisibility, onSizeChanged, onVisible, onSizeUpdated, onPositionUpdated, gotoHome, gotoSettings, gotoTracking ->
            when (val s = state) {
                is DialogState.Home -> {
                    // gotoHome gets the chosen category here. Tracking calls it with null instead.
                    HomeScreen(
                        dialogVisibility = dialogVisibility,
                        onSizeChanged = onSizeChanged,
                        onVisible = onVisible,
                        onSizeUpdated = onSizeUpdated,
                        onPositionUpdated = onPositionUpdated,
                        onDismiss = onDismissRequest,
                        onSettingsClick = gotoSettings,
                        onTrackingClick = gotoTracking,
                        report = viewModel::dispatchAction,
                        gotoCategory = { gotoHome(it) },
                        modifier = Modifier.padding(s.paddingValues),
                        categoryVo = s.categoryVo,
                        emisionBo = s.emisionBo,
                        issue = s.issue
                    )
                }

                // Loading draws nothing, so the dialog stays empty until another state arrives.
                DialogState.Loading -> {}
                is DialogState.Settings -> DialogSettingsScreen(
                    modifier = Modifier.padding(s.paddingValues),
                    report = viewModel::dispatchAction
                )

                is DialogState.Tracking -> TrackingScreen(
                    modifier = Modifier.padding(s.paddingValues),
                    track = s.track,
                    onBackPressed = { gotoHome(null) }
                )
            }
        }
    )
}
