/*
 * Shows the cast device picker in a dialog. Before drawing, it copies the current device list and
 * selected device id from the view model's castController into its UI state.
 */
package app.compose.wrap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cast.dialog.CastDialogViewModel
import device.picker.DeviceDialog
import app.dialog.DialogWithContent
import kotlinx.coroutines.flow.update

/**
 * 显示设备列表对话框
 */
@Composable
fun showDeviceList(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CastDialogViewModel = hiltViewModel()
) {
    // Delegated reading makes the dialog recompose whenever uiState emits a new value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // 每次重组都刷新设备列表和当前设备
    viewModel.uiState.update {
        // copy replaces only devices and currentDeviceId and keeps every other field. update
        // retries if another writer changed the value in between.
        it.copy(
            devices = viewModel.castController.getDevices(),
            currentDeviceId = viewModel.castController.getDeviceId()
        )
    }

    // The dismiss lambda is remembered per onDismissRequest, so DialogWithContent gets the same
    // instance until the callback itself changes.
    DialogWithContent(
        onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
        modifier = modifier,
        content = {
            DeviceDialog(uiState, viewModel, onDismissRequest, Modifier)
        }
    )
}
