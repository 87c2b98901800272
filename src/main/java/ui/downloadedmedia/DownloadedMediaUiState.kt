package ui.downloadedmedia

import app.detail.MediaDetail
import app.media.AudioItem
import app.ui.state.ErrorScreenState

/**
 * All fields default, so an empty state needs no arguments. audioHasBeenRemoved starts false.
 */
data class DownloadedMediaUiState(
    val detail: MediaDetail = MediaDetail(),
    val media: AudioItem = AudioItem(),
    val mediaList: List<AudioItem> = emptyList(),
    val audioHasBeenRemoved: Boolean = false,
    val errorState: ErrorScreenState = ErrorScreenState(),
)
