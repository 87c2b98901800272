/*
 * Lays out an hour and minute picker as two scrollable lists of zero-padded numbers, separated by
 * a colon, each with a caption below. The caller owns both LazyListState objects and passes them
 * to the two sync effects. After a list's scroll ends, its effect snaps that list and calls
 * onTimeChanged with the first visible index of each list. These are positions in hours and
 * minutes, not the numbers shown.
 */
package app.delay.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.labelTextStyle
import app.theme.sp as scaledSp
import app.ui.theme.textStyle

@Composable
fun TimeSelectorContent(
    hourState: LazyListState,
    minuteState: LazyListState,
    hours: ArrayList<Int>,
    minutes: ArrayList<Int>,
    hourLabel: String,
    minuteLabel: String,
    onTimeChanged: (hour: Int, minute: Int) -> Unit,
) {
    // Both effects share one callback, and each reads the other list's current index so every
    // reported pair is complete. For example, if minutes stop at index 30 while hours rest at
    // index 8, the callback gets (8, 30).
    HourSyncEffect(hourState, onTimeChanged, minuteState)
    MinuteSyncEffect(minuteState, onTimeChanged, hourState)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Hour Column
        Column(
            modifier = Modifier.height(dimensionResource(R.dimen.time_selector_column_height)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // After snapping, the reported row is the one aligned to the top of this list's
            // viewport.
            LazyColumn(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.time_selector_list_width))
                    .height(dimensionResource(R.dimen.time_selector_list_height)),
                state = hourState,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // padStart makes single digits two characters wide, so 7 shows as 07 while 12
                // stays 12.
                items(hours) { hour ->
                    Text(text = hour.toString().padStart(2, '0'))
                }
            }
            // The visible caption comes from a string resource, and the semantics block attaches
            // hourLabel as its contentDescription for accessibility services.
            Text(
                text = stringResource(R.string.hours),
                modifier = Modifier.semantics { contentDescription = hourLabel },
                style = labelTextStyle(R.color.text_primary),
            )
        }

        // The separator's fixed height and width come from dimension resources, and the colon is
        // centered inside it.
        Box(
            modifier = Modifier
                .height(dimensionResource(R.dimen.time_selector_separator_height))
                .width(dimensionResource(R.dimen.time_selector_separator_width)),
            contentAlignment = Alignment.Center,
        ) {
            // Size 44 and line height 53 go through the aliased sp helper rather than Compose's
            // own sp extension.
            Text(
                ":",
                style = textStyle(
                    scaledSp(44),
                    FontWeight.ExtraBold,
                    scaledSp(53),
                    colorResource(R.color.text_primary),
                    TextAlign.Center,
                ),
            )
        }

        // Minute Column
        Column(
            modifier = Modifier.height(dimensionResource(R.dimen.time_selector_column_height)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This list uses the same width and height as the hour list so the two wheels line up,
            // and its scroll position lives in minuteState, which MinuteSyncEffect watches.
            LazyColumn(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.time_selector_list_width))
                    .height(dimensionResource(R.dimen.time_selector_list_height)),
                state = minuteState,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Minutes are zero-padded the same way as hours, so 5 shows as 05.
                items(minutes) { minute ->
                    Text(text = minute.toString().padStart(2, '0'))
                }
            }
            // This caption uses text_secondary, unlike the hour caption's text_primary, and
            // minuteLabel becomes its accessibility description.
            Text(
                text = stringResource(R.string.minutes),
                modifier = Modifier.semantics { contentDescription = minuteLabel },
                style = labelTextStyle(R.color.text_secondary),
            )
        }
    }
}
