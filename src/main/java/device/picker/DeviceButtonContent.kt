/*
 * Renders the label inside a device button: the device name in upper case on a single line that
 * ends in an ellipsis when too long, coloured secondary when it is the current device and primary
 * otherwise.
 */
package device.picker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.cast2.CastDialogUiState
import app.cast2.CastDevice
import app.theme.jumboStyle
import java.util.Locale

internal class DeviceButtonContent(
    private val device: CastDevice,
    private val uiState: CastDialogUiState
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = device.name.uppercase(Locale.ROOT),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = jumboStyle(if (device.id != uiState.currentDeviceId) R.color.primary else R.color.secondary)
        )
    }
}
