/*
 * Fills a LazyColumn with one entry per item in the UI state's media list, and takes each row's
 * drawing from audioItemContent with the shared listState. Keys come from MediaItemLambda of kind
 * 0, which returns each item's id. contentType comes from ItemAtIndexLambda.
 */
package app.audio2

import app.audio4.AudioDbo as AudioItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import ui.downloadedmedia.DownloadedMediaUiState

internal class AudioListContent(
    private val uiState: DownloadedMediaUiState,
    private val onDeleteAudio: (AudioItem) -> Unit,
    private val listState: MutableIntState,
    private val onPlayAudio: (AudioItem) -> Unit,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        val items = uiState.mediaList
        val key = MediaItemLambda(0)
        // count is the full list size rather than the visible count, so rows past the show-more
        // index still exist but compose empty. Item ids must be unique, as LazyColumn rejects
        // duplicate keys.
        scope.items(
            count = items.size,
            key = { index -> key(index, items[index]) },
            contentType = ItemAtIndexLambda(items),
            itemContent =
                audioItemContent(
                    items = items,
                    onDeleteAudio = onDeleteAudio,
                    listState = listState,
                    onPlayAudio = onPlayAudio,
                ),
        )
    }
}
