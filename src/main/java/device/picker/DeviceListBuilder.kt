/*
 * Supplies the content of the device LazyColumn: one item per entry in uiState.devices, with no
 * keys and a content type of null for each index. Every item is drawn by a single shared
 * DeviceItemContent.
 */
package device.picker

import androidx.compose.foundation.lazy.LazyListScope
import app.cast2.CastDialogUiState
import app.cast.dialog.CastDialogViewModel

internal class DeviceListBuilder(
    private val uiState: CastDialogUiState,
    private val viewModel: CastDialogViewModel,
    private val onDismiss: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val devices = uiState.devices
        val itemContent = DeviceItemContent(devices, uiState, viewModel, onDismiss)
        lazyColumn.items(
            count = devices.size,
            key = null,
            contentType = DeviceKeyLookup(NullKeyFunction, devices),
            itemContent = { index -> itemContent(this, index) }
            )
    }
}
