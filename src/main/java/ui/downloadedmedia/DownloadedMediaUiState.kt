/*
 * Immutable state for downloaded media: an optional audio item, a list of items, a removal flag
 * and an error state.
 */
package ui.downloadedmedia

import app.audio4.AudioDbo as AudioItem
import app.ui.state.ErrorScreenState

data class DownloadedMediaUiState(
    val media: AudioItem? = null,
    val mediaList: List<AudioItem> = emptyList(),
    val audioHasBeenRemoved: Boolean = false,
    val errorState: ErrorScreenState = ErrorScreenState(),
)
