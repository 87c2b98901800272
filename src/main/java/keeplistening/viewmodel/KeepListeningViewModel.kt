package keeplistening.viewmodel

import androidx.lifecycle.viewModelScope
import app.AppDependencies
import app.audio.AudioWithProgress
import app.radio.playback.UiMediaManager
import app.state.AudioDataSource
import androidx.lifecycle.ViewModel
import keeplistening.state.KeepListeningUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class KeepListeningViewModel(
    val uiMediaManager: UiMediaManager,
    val dataSource: AudioDataSource,
    val preferences: AppDependencies,
) : ViewModel() {

    val uiState = MutableStateFlow(KeepListeningUiState())

    init {
        // Loading runs on the injected dispatcher and stops collecting when viewModelScope is
        // cancelled as the ViewModel is cleared.
        viewModelScope.launch(preferences.dispatcher) {
            AudiosWithProgressLoader(this@KeepListeningViewModel).load()
        }
    }

    fun playAudio(audio: AudioWithProgress) {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher. Each call
        // starts its own coroutine.
        viewModelScope.launch {
            PlayAudioCoroutine(this@KeepListeningViewModel, audio).run()
        }
    }
}
