/*
 * Click handler for a device button. It stores the chosen id on the cast controller and mirrors it
 * into the dialog state. It then disconnects for the id "default_device" or selects the device for
 * any other id, and finally dismisses the dialog.
 */
package device.picker

import app.cast2.CastDevice
import app.cast.dialog.CastDialogViewModel
import kotlinx.coroutines.flow.update

internal class DeviceSelectAction(
    private val viewModel: CastDialogViewModel,
    private val device: CastDevice,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val selected = device.id
        viewModel.castController.setDeviceId(selected)
        viewModel.uiState.update { it.copy(currentDeviceId = selected) }
        if (selected == "default_device")
            viewModel.castController.disconnect()
        else
            viewModel.castController.selectDevice(device)
        onDismiss()
    }
}
