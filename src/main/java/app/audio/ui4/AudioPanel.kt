/*
 * Fills the given space with the content background. It shows a centered empty-state message when
 * the UI state has no audios, and otherwise a lazy column built by AudioListContent. The play and
 * click callbacks go to that content as they are.
 */
package app.audio.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.R
import androidx.compose.foundation.lazy.LazyListScope
import app.audio.AudioWithProgress
import app.section.SectionType
import app.theme.yearStyle
import keeplistening.state.KeepListeningUiState

@Composable
fun AudioPanel(
    uiState: KeepListeningUiState,
    onPlayAudio: (AudioWithProgress) -> Unit,
    onAudioClicked: (Long, SectionType) -> Unit,
    modifier: Modifier
) {
    // TopStart alignment places the list at the top-left, while the empty message overrides it
    // with its own Center alignment.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.content_background)),
        contentAlignment = Alignment.TopStart
    ) {
        val audioList = uiState.audios
        // An empty list shows only the message, and no LazyColumn is created.
        if (audioList.isEmpty()) {
            Text(
                text = stringResource(id = R.string.message__audio_empty),
                style = yearStyle(R.color.audio_empty_text),
                modifier = Modifier.align(Alignment.Center)
            )
        } else {
            // The content lambda is remembered with uiState and both callbacks as keys, so
            // recompositions reuse it until any of them changes; passing a newly created callback
            // lambda each time rebuilds it.
            LazyColumn(
                content = remember<LazyListScope.() -> Unit>(uiState, onPlayAudio, onAudioClicked) { {
                    // The whole uiState is handed over, not only the audio list checked above.
                    AudioListContent(
                        items = uiState,
                        onPlay = onPlayAudio,
                        onClick = onAudioClicked
                    ) }
                }
            )
        }
    }
}
