/*
 * Public entry point that passes its arguments unchanged to renderAudioList, renaming onPlayAudio
 * to onPlayMedia; playing does nothing by default.
 */
package app.audio2

import app.audio4.AudioDbo as AudioItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.downloadedmedia.DownloadedMediaUiState

@Composable
fun showAudioList(
    uiState: DownloadedMediaUiState,
    onDeleteAudio: (AudioItem) -> Unit,
    onPlayAudio: (AudioItem) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    renderAudioList(
        uiState = uiState,
        onDeleteAudio = onDeleteAudio,
        onPlayMedia = onPlayAudio,
        modifier = modifier,
    )
}
