package ui.delayrequest

import androidx.compose.runtime.Composable
import app.delay.component.delayDialog
import app.delay.model.DialogUiState
import app.delay.viewmodel.DelayDialogViewModel
import app.delay.viewmodel.SelectedDelayState

/**
 * The delay dialog's body. The dialog counts a delay of h hours and m minutes as (h * 60 + m) * 1000,
 * the sum its columns make and read back from the saved delay; that is what is saved, and the player
 * gets the delay in milliseconds, 60 times as much (1 hour 30 minutes: 90000 saved, 5400000 ms).
 * Cancelling saves no delay. endDate marks a delay already running.
 */
@Composable
fun DelayRequestContent(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    viewModel: DelayDialogViewModel,
    onAcceptRequest: (period: Long) -> Unit,
    onSetNewDelay: (period: Long) -> Unit,
    onCancelDelay: () -> Unit,
    selectedDelay: SelectedDelayState,
) {
    delayDialog(
        visible = visible,
        uiState = DialogUiState(delay = selectedDelay.delay, isDelayActive = selectedDelay.endDate),
        onDismissRequest = onDismissRequest,
        onAcceptRequest = { hours, minutes ->
            viewModel.setSelectedDelay((hours * 60 + minutes) * 1000f)
            onAcceptRequest((hours * 60L + minutes) * 60_000L)
        },
        onSetNewDelay = { delay ->
            viewModel.setSelectedDelay(delay)
            onSetNewDelay(delay.toLong() * 60)
        },
        onCancelDelay = {
            viewModel.setSelectedDelay(0f)
            onCancelDelay()
        },
    )
}
