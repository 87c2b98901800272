/*
 * Adds one lazy-list row per audio in the listening state, each drawn by showAudioItem with the
 * play and click callbacks passed straight through.
 */
package app.audio.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.audio.AudioWithProgress as AudioProgress
import app.section.SectionType
import keeplistening.state.KeepListeningUiState

fun LazyListScope.AudioListContent(
    items: KeepListeningUiState,
    onPlay: (AudioProgress) -> Unit,
    onClick: (Long, SectionType) -> Unit,
) {
    items.audios.apply {
        // No key is given, so rows are tracked by position, and all rows share one content type.
        items(
            items = this,
            contentType = NullKeyFunction,
            itemContent = { state ->
                showAudioItem(
                    state,
                    onPlay,
                    onClick
                )
            })
    }

}
