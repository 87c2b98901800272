/*
 * Draws one selectable station entry: a full-width clickable row with the station title at the
 * start and, only when the entry is selected, a playing-station icon at the far end. Clicking
 * anywhere in the row reports the station's slug to the caller, which decides what selection
 * means. The item holds no selection state itself.
 */
package app.stations.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.theme.sp as nonScaledSp
import app.theme.boldStyle
import app.theme.textStyleFor

@Composable
fun stationIcon() {
    Box(
        modifier = Modifier.size(dimensionResource(id = R.dimen.station_icon_size)),
        contentAlignment = Alignment.Center,
    ) {
        // The empty content description gives screen readers no label for this icon.
        Image(painter = painterResource(id = R.drawable.ic_current_playing_station), contentDescription = "")
    }
}

@Composable
fun stationItem(
    modifier: Modifier,
    stationSlug: String,
    stationTitle: String,
    isSelected: Boolean,
    onStationItemClick: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClickLabel = stringResource(id = R.string.acc_btn_playstation),
                onClick = {
                    onStationItemClick(stationSlug)
                }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stationTitle,
            style = if (isSelected) boldStyle(R.color.default_theme_color) else textStyleFor(
                fontSize = nonScaledSp(14),
                fontStyle = FontWeight.Normal,
                lineHeight = nonScaledSp(16),
                color = colorResource(id = R.color.default_text_color),
                textAlign = 3
            )
        )
        // The icon is composed only for the selected entry, and SpaceBetween pushes it to the
        // opposite end from the title.
        if (isSelected) {
            stationIcon()
        }
    }
}
