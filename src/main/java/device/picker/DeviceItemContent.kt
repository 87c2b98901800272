/*
 * Draws one row of the device list as an outlined button for the device at a given index. The
 * current device, whose id equals uiState.currentDeviceId, gets the selected border colour and is
 * disabled. Any other device is enabled, and clicking it runs a DeviceSelectAction that selects
 * the device and closes the dialog. The text inside the button comes from DeviceButtonContent.
 */
package device.picker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.R
import app.cast2.CastDialogUiState
import app.cast2.CastDevice
import app.cast.dialog.CastDialogViewModel

internal class DeviceItemContent(
    private val devices: List<CastDevice>,
    private val uiState: CastDialogUiState,
    private val viewModel: CastDialogViewModel,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, whose item count is devices.size. It stays in range
        // only while the list and this class share the same devices.
        val device = devices[index]
        val colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(R.color.device_button_background),
            disabledContainerColor = colorResource(R.color.device_button_background_disabled)
        )
        val borderWidth = dimensionResource(R.dimen.button_border_width)
        val border = BorderStroke(
            borderWidth,
            colorResource(if (device.id != uiState.currentDeviceId) R.color.device_border else R.color.device_border_selected)
        )
        val modifier = Modifier.padding(dimensionResource(R.dimen.button_padding))
        // The currently selected device can't be picked again
        val enabled = device.id != uiState.currentDeviceId
        // Remembering keeps one click handler object across recompositions while viewModel, device
        // and onDismiss stay equal.
        val onClick = remember(viewModel, device, onDismiss) { DeviceSelectAction(viewModel, device, onDismiss) }
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            border = border
        ) {
            DeviceButtonContent(device, uiState).invoke(this)
        }
    }
}
