/*
 * Keeps a VideoUiState flow in step with a media manager. On creation it registers itself as both
 * show and hide listener and seeds autoplayEnabled from preferences, and onCleared removes both
 * listeners.
 */
package media.presenter

import app.radio.playback.UiMediaManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import loading.HideLoadingCallback
import loading.ShowLoadingCallback
import preferences.PreferencesManager
import ui.video.VideoUiState

class MediaPresenter(
        val uiMediaManager: UiMediaManager,
        private val preferencesManager: PreferencesManager
): ViewModel(), ShowLoadingCallback, HideLoadingCallback {

    val _uiState = MutableStateFlow(VideoUiState())

    init {
        uiMediaManager.addShowListener(this)
        uiMediaManager.addHideListener(this)

        // update retries its copy atomically, so a showLoading or hideLoading change racing with
        // this one is not overwritten.
        _uiState.update { state ->
            state.copy(
                autoplayEnabled = preferencesManager.isAutoplayEnabled()
            )
        }
    }

    override fun onCleared() {
        uiMediaManager.removeShowListener(this)
        uiMediaManager.removeHideListener(this)
        super.onCleared()
    }

    /**
     * showLoading sets the flag true and hideLoading sets it false; neither touches
     * autoplayEnabled.
     */
    override fun showLoading() {
        _uiState.update { state ->
            state.copy(
                hasMediaControllerBeenCreated = true
            )
        }
    }

    override fun hideLoading() {
        _uiState.update { state ->
            state.copy(
                hasMediaControllerBeenCreated = false
            )
        }
    }
}
