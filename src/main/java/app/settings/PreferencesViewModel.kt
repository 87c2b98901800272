package app.settings

import preferences.PreferencesManager
import app.base.BaseViewModel
import androidx.compose.runtime.mutableStateOf

/**
 * Adds a public preferencesManager and the onboarding switches (autoplay, notifications) to
 * BaseViewModel.
 */
class PreferencesViewModel(
    val preferencesManager: PreferencesManager
):BaseViewModel() {
    // The switches start from the saved settings and are written back by savePreferences.
    val autoplay = mutableStateOf(preferencesManager.isAutoplayEnabled())
    val notifications = mutableStateOf(preferencesManager.areNotificationsEnabled())

    fun savePreferences() {
        preferencesManager.setAutoplay(autoplay.value)
        preferencesManager.setNotificationsEnabled(notifications.value)
    }
}
