/*
 * Immutable state for a cast dialog: device list and current device id.
 */
package app.cast2

import app.cast2.CastDevice

data class CastDialogUiState(
    val devices: List<CastDevice> = emptyList(),
    val currentDeviceId: String = "default_device"
)
