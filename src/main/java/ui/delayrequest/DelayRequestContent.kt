package ui.delayrequest

import androidx.compose.runtime.Composable
import app.delay.component.delayDialog
import app.delay.model.DialogUiState
import app.delay.viewmodel.DelayDialogViewModel
import app.delay.viewmodel.SelectedDelayState

/**
 * The delay dialog's body. A delay picked as minutes and seconds is saved in milliseconds before it
 * is handed on; endDate marks a delay already running.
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
        onAcceptRequest = { minutes, seconds ->
            val period = (minutes * 60L + seconds) * 1000L
            viewModel.setSelectedDelay(period.toFloat())
            onAcceptRequest(period)
        },
        onSetNewDelay = { delay ->
            viewModel.setSelectedDelay(delay)
            onSetNewDelay(delay.toLong())
        },
        onCancelDelay = onCancelDelay,
    )
}
