/*
 * Renders one row of a lazy list by its index, using the count held in listState as the cut-off.
 * Rows below that count are shown as swipe-to-delete audio rows, each followed by a divider. The
 * row at exactly the count becomes a show-more control built around the same listState. Rows
 * beyond it render nothing.
 */
package app.audio2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.audio4.AudioDbo as AudioItem
import app.toolbar.DismissibleItem
import app.ui2.SectionDivider
import app.ui.components2.ShowMoreItem

internal class AudioItemContent(
    private val items: List<AudioItem>,
    private val onDeleteAudio: (AudioItem) -> Unit,
    private val listState: MutableIntState,
    private val onPlayAudio: (AudioItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The item is read before the count check, so index must be valid for items even when the
        // row will be hidden.
        val audioItem = items[index]
        // Only the first listState.intValue items are shown; the next index holds the show-more row
        val count = listState.intValue
        if (index < count) {
            DismissibleItem(
                onDelete = { onDeleteAudio(audioItem) },
                content = audioItemRow(onPlayAudio, audioItem),
            )
            SectionDivider()
        } else if (index == count) {
            // remember keeps one ShowMoreAction for as long as this row stays composed.
            ShowMoreItem(
                onShowMoreItem = remember { ShowMoreAction(listState) },
            )
        }
    }
}
