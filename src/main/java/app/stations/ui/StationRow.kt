/*
 * Draws one padded station row with a title and an optional playing icon, laid out from the start
 * with fixed spacing between them. The click callback takes no argument, so the caller must bind
 * the station before passing it in. Selection only changes the title style, while the icon is
 * controlled separately by showIcon, so the two flags can differ.
 */
package app.stations.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.bodyStyle
import app.theme.captionStyle
import layout.LayoutType

@Composable
fun stationRowIcon() {
    Box(
        modifier = Modifier.size(dimensionResource(id = R.dimen.station_icon_size)),
        contentAlignment = Alignment.Center,
    ) {
        // Icon, unlike Image, applies a tint, so the playing indicator is drawn in the icon_tint
        // color.
        Icon(
            painter = painterResource(id = R.drawable.ic_current_playing_station),
            contentDescription = "",
            tint = colorResource(id = R.color.icon_tint)
        )
    }
}

@Composable
fun stationRow(
    modifier: Modifier,
    stationTitle: String,
    onStationClicked: () -> Unit,
    showIcon: Boolean,
    isSelected: Boolean,
    type: LayoutType,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(id = R.dimen.station_row_padding_vertical),
                horizontal = dimensionResource(id = R.dimen.station_row_padding_horizontal)
            )
            .clickable(
                onClickLabel = stringResource(id = R.string.acc_btn_playstation),
                onClick = onStationClicked),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.station_row_item_spacing),
            Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In a dialog layout the title also gets weight 1f, so it takes a share of the row's
        // leftover width instead of sizing by the fixed width alone. In other layouts only the
        // fixed width applies.
        val rowModifier = if (type == LayoutType.DIALOG) {
            Modifier.weight(1f).width(dimensionResource(id = R.dimen.station_row_title_width))
        } else Modifier.width(dimensionResource(id = R.dimen.station_row_title_width))
        Text(
            stationTitle, rowModifier,
            style = if (isSelected)
                bodyStyle(R.color.primary) else captionStyle(R.color.inactive_text)
        )
        if (showIcon) {
            stationRowIcon()
        }
    }
}
