/*
 * Shows a dialog for choosing a delay with two snapping wheel columns, then applying, replacing or
 * cancelling it. delayDialog keeps the chosen value as milliseconds in remembered state and passes
 * it to durationPicker. durationPicker splits that value into positions for the two columns and
 * reports both column values back through onTimeSelected whenever a scroll stops. The callback
 * rebuilds milliseconds as (first * 60 + second) * 1000, which reverses the picker's split, so a
 * value within the columns' ranges round-trips unchanged. The button then hands the stored value
 * to one of three callbacks and always dismisses.
 */
package app.delay.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.delay.model.DialogUiState
import app.theme.bodyTextStyle
import app.theme.textStyleFor
import app.theme.titleTextStyle
import app.theme.sp as fixedSp
import java.util.Locale

/**
 * Draws two snapping columns side by side over a highlighted band, with lines above and below the
 * band. The leading null puts value n at item n + 1, so a list scrolled to first index n shows
 * value n in its second row, and that index is what onTimeSelected receives.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun durationPicker(
    durationMillis: Float,
    onTimeSelected: (hours: Int, minutes: Int) -> Unit,
    previousHours: Color = colorResource(2131099779),
    previousMinutes: Color = colorResource(2131099780),
) {
    // a null entry at both ends lets the first and the last value scroll into the middle row
    val durationValues = listOf(null) + (0..59).toList() + listOf(null)
    val hourValues = listOf(null) + (0..10).toList() + listOf(null)
    // The first column gets seconds divided by 60 and the second gets the remainder, so 125000 ms
    // gives 125 s, then 2 and 5.
    val durationSeconds = durationMillis / 1000
    val defaultSelectedHours = (durationSeconds / 60).toInt()
    val defaultSelectedMinutes = (durationSeconds % 60).toInt()

    // indexOf finds value n at item n + 1, so subtracting 1 gives the scroll position that puts n
    // in the second row; for 2 this is index 3 minus 1, that is 2.
    val initialSelectedHours = hourValues.indexOf(defaultSelectedHours) - 1

    // A value outside the list, such as 11 for the first column, makes indexOf return -1 and the
    // position -2, so it is clamped to 0, which shows value 0.
    val defaultListScrollHours = if (initialSelectedHours < 0) 0 else initialSelectedHours
    val listStateHours = rememberLazyListState(defaultListScrollHours)

    val initialSelectedMinutes = durationValues.indexOf(defaultSelectedMinutes) - 1
    val defaultListScrollMinutes = if (initialSelectedMinutes < 0) 0 else initialSelectedMinutes
    val listState = rememberLazyListState(defaultListScrollMinutes)

    // These are remembered state read only while drawing, so writes from layout callbacks
    // redraw without recomposition. Drawing reads whatever the callbacks last stored.
    var pickerHeight by remember { mutableStateOf<Int?>(null) }
    // Items in both columns write these sizes as they are measured, so the band uses whichever
    // item was measured last; while they are still null, drawing is skipped.
    var itemHeight by remember { mutableStateOf<Int?>(null) }
    var itemWidth by remember { mutableStateOf<Int?>(null) }
    val hoursLabel = stringResource(2131886703)
    val minutesLabel = stringResource(2131886920)

    Row(
        modifier = Modifier
            .height(dimensionResource(2131166835))
            .padding(vertical = dimensionResource(2131166834))
            .onGloballyPositioned { pickerHeight = it.size.height }
            .drawBehind {
                // The band is twice an item's width and is centred both ways; with a row 300 px
                // wide and 200 px tall and items of 60 by 40 px, it spans x 90 to 210 and y 80 to
                // 120.
                val rowHeight = pickerHeight ?: return@drawBehind
                val height = itemHeight ?: return@drawBehind
                val width = itemWidth ?: return@drawBehind
                // highlighted band behind the selected row
                drawRect(
                    color = previousMinutes,
                    topLeft = Offset((size.width - width * 2) / 2f, (rowHeight - height) / 2f),
                    size = Size(width * 2f, height.toFloat()),
                )
            }
            .drawBehind {
                val rowHeight = pickerHeight ?: return@drawBehind
                val height = itemHeight ?: return@drawBehind
                val width = itemWidth ?: return@drawBehind
                // The lines use the same geometry as the band, and because this modifier follows
                // the band's, the lines are drawn over the fill.
                val top = (rowHeight - height) / 2f
                val left = (size.width - width * 2) / 2f
                val right = left + width * 2
                drawLine(previousHours, Offset(left, top), Offset(right, top))
                drawLine(previousHours, Offset(left, top + height), Offset(right, top + height))
            },
        horizontalArrangement = Arrangement.Center,
    ) {
        // Providing null for the overscroll configuration turns off the overscroll effect for both
        // columns.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyColumn(
                state = listStateHours,
                flingBehavior = rememberSnapFlingBehavior(listStateHours),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Null entries render as empty text, so they only pad the ends of the list.
                items(hourValues) { hour ->
                    Text(
                        text = hour?.let { "$it $hoursLabel" }.orEmpty(),
                        modifier = Modifier.onSizeChanged {
                            itemHeight = it.height
                            itemWidth = it.width
                        },
                    )
                }
            }
            LazyColumn(
                state = listState,
                flingBehavior = rememberSnapFlingBehavior(listState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                items(durationValues) { minute ->
                    Text(
                        text = minute?.let { "$it $minutesLabel" }.orEmpty(),
                        modifier = Modifier.onSizeChanged {
                            itemHeight = it.height
                            itemWidth = it.width
                        },
                    )
                }
            }
        }
        // Keyed on the scroll flag, this runs on first composition and again each time the flag
        // changes, reporting only once scrolling has stopped; it always sends both columns'
        // positions, so a settled column does not drop the other column's value.
        LaunchedEffect(listStateHours.isScrollInProgress) {
            if (!listStateHours.isScrollInProgress) {
                onTimeSelected(listStateHours.firstVisibleItemIndex, listState.firstVisibleItemIndex)
            }
        }
        LaunchedEffect(listState.isScrollInProgress) {
            if (!listState.isScrollInProgress) {
                onTimeSelected(listStateHours.firstVisibleItemIndex, listState.firstVisibleItemIndex)
            }
        }
    }
}

/**
 * Lays out the icon, title, message, picker and buttons; the picker writes into local state, and
 * the OK button decides which callback receives that state.
 */
@Composable
fun delayDialog(
    visible: Boolean,
    uiState: DialogUiState,
    onDismissRequest: () -> Unit,
    onAcceptRequest: (hours: Int, minutes: Int) -> Unit,
    onSetNewDelay: (delay: Float) -> Unit,
    onCancelDelay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131166831)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166832)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(2131231134),
            contentDescription = null,
            tint = colorResource(2131100137),
        )
        // Locale.ROOT gives the same upper-casing regardless of the device's language.
        val titleSetDelay = stringResource(2131886110).uppercase(Locale.ROOT)
        Text(text = titleSetDelay, style = titleTextStyle(2131100141))
        val infoDelayActive = stringResource(2131886866)
        Text(
            text = infoDelayActive,
            textAlign = TextAlign.Center,
            style = bodyTextStyle(2131100136),
        )
        // remember has no key, so this state takes uiState.delay only on first composition, and
        // later changes to uiState.delay do not reset it.
        val delay = remember { mutableFloatStateOf(uiState.delay) }
        Box(contentAlignment = Alignment.Center) {
            // The lambda stores the reported column values as milliseconds, e.g. 2 and 5 become (2
            // * 60 + 5) * 1000 = 125000, which the picker splits back into 2 and 5.
            durationPicker(
                delay.floatValue,
                { hours, minutes -> delay.floatValue = (hours * 60 + minutes) * 1000f },
            )
        }
        Button(
            onClick = {
                val selectedDelay = delay.floatValue
                val seconds = selectedDelay / 1000
                when {
                    // The branches are checked in order: a zero value with an active delay cancels
                    // that delay even when visible is true. Otherwise visible passes the raw
                    // milliseconds on, and only when neither condition holds is the value split
                    // into column values, 125000 giving 2 and 5. onDismissRequest runs after every
                    // branch.
                    selectedDelay == 0f && uiState.isDelayActive -> onCancelDelay()
                    visible -> onSetNewDelay(selectedDelay)
                    else -> onAcceptRequest((seconds / 60).toInt(), (seconds % 60).toInt())
                }
                onDismissRequest()
            },
            modifier = Modifier.wrapContentSize(),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(2131100134)),
        ) {
            Text(text = stringResource(android.R.string.ok))
        }
        // The cancel text appears only while a delay is active; tapping it calls onCancelDelay
        // but, unlike the OK button, does not call onDismissRequest.
        if (uiState.isDelayActive) {
            val btnCancelDelay = stringResource(2131886143)
            Text(
                text = btnCancelDelay,
                modifier = Modifier
                    .clickable { onCancelDelay() }
                    .padding(vertical = dimensionResource(2131165408)),
                style = textStyleFor(
                    fixedSp(16),
                    FontWeight.SemiBold,
                    fixedSp(19),
                    colorResource(2131099777),
                    0,
                ),
            )
        }
    }
}
