/*
 * Shows a delay request dialog whose content is driven by DelayDialogViewModel. The selected delay
 * state is collected in a lifecycle-aware way, the endDate flag is written into it, and a one-time
 * effect calls GetSelectedDelayCoroutine. DelayRequestContent then receives that state together
 * with every callback.
 */
package ui.delayrequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.delay.viewmodel.DelayDialogViewModel
import app.delay.viewmodel.GetSelectedDelayCoroutine
import app.dialog.DialogWithContent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun ShowDelayRequest(
    endDate: Boolean,
    visible: Boolean,
    onAcceptRequest: (period: Long) -> Unit,
    onSetNewDelay: (period: Long) -> Unit,
    onDismissRequest: () -> Unit,
    onCancelDelay: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DelayDialogViewModel = hiltViewModel(),
) {
    val selectedDelay by viewModel.selectedDelayState.collectAsStateWithLifecycle()
    // The update sits directly in the composable body rather than in an effect, so it runs on
    // every recomposition. Only endDate is replaced and the other fields are copied.
    viewModel.selectedDelayState.update {
        it.copy(
            endDate = endDate,
        )
    }
    // Keyed on viewModel, so the call is repeated only if a different view model instance is
    // supplied.
    LaunchedEffect(viewModel) {
        GetSelectedDelayCoroutine(viewModel)
    }
    DialogWithContent(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        DelayRequestContent(
            visible = visible,
            onDismissRequest = onDismissRequest,
            viewModel = viewModel,
            onAcceptRequest = onAcceptRequest,
            onSetNewDelay = onSetNewDelay,
            onCancelDelay = onCancelDelay,
            selectedDelay = selectedDelay,
        )
    }
}
