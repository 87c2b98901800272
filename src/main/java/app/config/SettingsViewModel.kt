/*
 * Keeps a ConsentManager, a PreferencesManager and a ConsentBridge as public fields. It exposes a
 * MutableStateFlow of CookiesUiState that starts from CookiesUiState(false).
 */
package app.config

import app.base.BaseViewModel
import app.ads.ConsentBridge
import app.ads.ConsentManager
import app.cookies.CookiesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PreferencesManager

class SettingsViewModel(
    @JvmField val cookiesManager: ConsentManager,
    @JvmField val preferencesManager: PreferencesManager,
    @JvmField val adsManager: ConsentBridge,
) : BaseViewModel() {
    @JvmField val uiState: MutableStateFlow<CookiesUiState>

    init {
        // The flow is public and mutable, so any holder can replace this initial state.
        this.uiState = MutableStateFlow(
            CookiesUiState(false),
        )
    }
}
