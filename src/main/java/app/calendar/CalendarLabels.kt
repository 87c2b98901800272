/*
 * Draws the calendar panel header as a tinted bar with the round date aligned right, stacked above
 * a row of five marker legend cells. RoundDateHeader puts the date bar in a Column and adds
 * MarkerLabels below it. MarkerLabels places MarkerLabel cells against the end of a full-width
 * row, and each cell picks its colors from the highlighted flag. All sizes, colors and texts come
 * from Android resources, and every shown text is uppercased before display.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.tinyStyle

/** Header for the calendar panel with the date and marker legend */
@Composable
fun RoundDateHeader(roundDate: String, modifier: Modifier = Modifier) {
    // Kotlin's uppercase() does not depend on the locale, so "12 mars" is shown as "12 MARS" on
    // every device.
    val uppercaseDate = roundDate.uppercase()
    Column(modifier = modifier.fillMaxWidth()) {
        // The background comes before the padding, so the tint fills the whole bar and only the
        // date text is pushed in from the end edge.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.calendar_header_height))
                    .background(colorResource(R.color.secondary_50))
                    .padding(end = dimensionResource(R.dimen.padding_common)),
            contentAlignment = Alignment.CenterEnd
        ) {
            Text(text = uppercaseDate, style = tinyStyle(R.color.secondary_text_75_opacity))
        }
        MarkerLabels()
    }
}

/** Label with a colored background and TINY text */
@Composable
fun MarkerLabel(markerText: String, modifier: Modifier = Modifier, highlighted: Boolean = false) {
    val uppercaseMarkerText = markerText.uppercase()
    // Each cell gets a fixed width from padding_small. fillMaxHeight stretches it to the row
    // height set by calendar_header_markers_height, so the cell has no height of its own.
    Box(
        modifier =
            modifier
                .width(dimensionResource(R.dimen.padding_small))
                .fillMaxHeight()
                .background(
                    if (highlighted) colorResource(R.color.secondary_100)
                    else colorResource(R.color.secondary_75)
                ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = uppercaseMarkerText,
            style =
                tinyStyle(
                    if (highlighted) R.color.secondary_text_100
                    else R.color.secondary_text_80_opacity
                )
        )
    }
}

/** Legend of the markers used in the calendar */
@Composable
fun MarkerLabels(modifier: Modifier = Modifier) {
    // Arrangement.End packs the cells against the right edge, and their order in the code is their
    // order from left to right.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.calendar_header_markers_height))
                .background(colorResource(R.color.primary_75)),
        horizontalArrangement = Arrangement.End
    ) {
        // Only the "current" marker is highlighted, so only it uses the secondary_100 background
        // and full-strength text color.
        MarkerLabel(stringResource(R.string.calendar_header_label_current), highlighted = true)
        MarkerLabel(stringResource(R.string.calendar_header_label_missed))
        MarkerLabel(stringResource(R.string.calendar_header_label_new))
        MarkerLabel(stringResource(R.string.calendar_header_label_replay))
        MarkerLabel(stringResource(R.string.calendar_header_label_holiday))
    }
}
