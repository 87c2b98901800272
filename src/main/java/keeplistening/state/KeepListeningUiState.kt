package keeplistening.state

import app.audio.AudioWithProgress
import app.ui.state.ErrorScreenState

/** The keep-listening screen: the audios to resume, most recently played first. */
data class KeepListeningUiState(
    val audios: List<AudioWithProgress> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState(),
)
