/*
 * Connects the downloaded-media view model to the shared audio list. It supplies a remove handler
 * and a play handler and pads the list by the scaffold's content insets.
 */
package app.audio.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.audio2.showAudioList
import downloadedmedia.viewmodel.DownloadedMediaViewModel
import app.navigation2.MediaPlayerLambda
import ui.downloadedmedia.DownloadedMediaUiState

@Composable
fun AudioListContent(
    viewModel: DownloadedMediaViewModel,
    contentPadding: PaddingValues,
    modifier: Modifier,
    uiState: State<DownloadedMediaUiState>
) {
    // Keying remember on the view model keeps the same handler objects across recompositions.
    // showAudioList gets stable callbacks until the view model instance changes.
    val onRemoveAudio = remember(viewModel) { AudioActionHandler(viewModel, 0) }
    val onPlayAudio = remember(viewModel) { MediaPlayerLambda(viewModel, 2) }
    
    showAudioList(
        uiState = uiState.value,
        onDeleteAudio = onRemoveAudio,
        onPlayAudio = onPlayAudio,
        modifier = modifier
            .padding(contentPadding)
    )
}
