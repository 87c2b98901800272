/*
 * Lays out the body of the device picker dialog as a centred column: a cast icon, an upper-cased
 * title, a centred description and a lazy list of devices. The list content is a
 * DeviceListBuilder, which turns uiState.devices into one button per device. Picking a device goes
 * through the view model and then calls onDismissRequest.
 */
package device.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.cast2.CastDialogUiState
import app.theme.displayStyle
import app.theme.wideStyle
import app.cast.dialog.CastDialogViewModel
import java.util.Locale

@Composable
fun DeviceDialog(
    uiState: CastDialogUiState,
    viewModel: CastDialogViewModel,
    onDismissRequest: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.grande_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.jambo_margin)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_cast),
            contentDescription = "",
            tint = colorResource(R.color.accent)
        )
        Text(
            text = stringResource(R.string.casting).uppercase(Locale.ROOT),
            style = wideStyle(R.color.title_text)
        )
        Text(
            text = stringResource(R.string.description),
            textAlign = TextAlign.Center,
            style = displayStyle(R.color.description_text)
        )
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
            content = remember(uiState, viewModel, onDismissRequest) {
                DeviceListBuilder(uiState, viewModel, onDismissRequest)
            }
        )
    }
}
