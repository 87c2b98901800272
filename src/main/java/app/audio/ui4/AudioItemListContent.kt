/*
 * Holds the audio item models and two callbacks, and on each call draws the row at the requested
 * index with AudioComponents.showAudioItem, passing the callbacks through unchanged.
 */
package app.audio.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.data.audio.AudioModuleVo
import audioitem.AudioItemModel
import components.ListDivider

class AudioItemListContent(
    private val items: List<AudioItemModel>,
    private val onPlayAudio: (AudioModuleVo) -> Unit,
    private val onAudioClicked: (AudioModuleVo, Int) -> Unit
) {
    // Renders the row at the given index, followed by a divider.
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until items.size, or the list lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        AudioComponents.showAudioItem(
            audio = item,
            onPlayAudio = onPlayAudio,
            onAudioClicked = onAudioClicked,
            modifier = null
        )
        ListDivider(null)
    }
}
