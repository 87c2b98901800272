/*
 * Snaps the hour list to its first visible item once scrolling stops, then reports both lists'
 * first visible indices.
 */
package app.delay.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun HourSyncEffect(
    hourState: LazyListState,
    onTimeChanged: (Int, Int) -> Unit,
    minuteState: LazyListState
) {
    // The effect restarts on each scroll start and stop, and also fires on first composition, so
    // the initial indices are reported once.
    LaunchedEffect(hourState.isScrollInProgress) {
        if (!hourState.isScrollInProgress) {
            val snappedIndex = hourState.firstVisibleItemIndex
            hourState.scrollToItem(snappedIndex)
            onTimeChanged(snappedIndex, minuteState.firstVisibleItemIndex)
        }
    }
}
