/*
 * Snaps the minute list to its first visible item once scrolling stops, then reports both lists'
 * first visible indices.
 */
package app.delay.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun MinuteSyncEffect(
    minuteState: LazyListState,
    onTimeChanged: (Int, Int) -> Unit,
    hourState: LazyListState
) {
    // The effect restarts on each scroll start and stop, and also fires on first composition, so
    // the initial indices are reported once.
    LaunchedEffect(minuteState.isScrollInProgress) {
        if (!minuteState.isScrollInProgress) {
            val snappedIndex = minuteState.firstVisibleItemIndex
            minuteState.scrollToItem(snappedIndex)
            onTimeChanged(hourState.firstVisibleItemIndex, snappedIndex)
        }
    }
}
