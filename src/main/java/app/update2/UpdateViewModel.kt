/*
 * Holds the state for the force-update screen. On creation it copies the update text from the
 * injected manager into the state flow. A retry opens the store listing through the URI handler
 * passed in.
 */
package app.update2

import app.update5.AccountManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ui.forceupdate.ForceUpdateUiState

class UpdateViewModel(private val updateManager: AccountManager):
    ViewModel() {

    private val storeUrl = "https://play.google.com/store/apps/details?id=com.example.radio&hl=es"
    val isUpdateRequired = true

    private val _state = MutableStateFlow(ForceUpdateUiState())
    val state: kotlinx.coroutines.flow.StateFlow<ForceUpdateUiState> = _state

    init {
        // This runs once for each ViewModel instance, so the text is not read again later.
        _state.update { it.copy(forceUpdateText = updateManager.getForceUpdateText()) }
    }

    fun onRetryClicked(uriHandler: androidx.compose.ui.platform.UriHandler) = uriHandler.openUri(storeUrl)
}
