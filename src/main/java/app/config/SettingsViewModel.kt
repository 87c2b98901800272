package app.config

import androidx.lifecycle.ViewModel
import app.ads.ConsentBridge
import app.ads.ConsentManager
import app.cookies.CookiesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PreferencesManager

class SettingsViewModel(
    val cookiesManager: ConsentManager,
    val preferencesManager: PreferencesManager,
    val adsManager: ConsentBridge,
) : ViewModel() {
    val uiState: MutableStateFlow<CookiesUiState>

    init {
        // Starts with CookiesUiState(false) until the state is updated.
        this.uiState = MutableStateFlow(
            CookiesUiState(false),
        )
    }
}
