/*
 * Settings view model that holds screen state in a MutableStateFlow and seeds it from saved
 * preferences at construction. Notification changes are written through PreferencesManager before
 * NotificationManager2 is asked to update the subscription.
 */
package app.settings2

import app.ads.ConsentManager
import app.auto.AnalyticsManager
import androidx.lifecycle.ViewModel
import app.di.AppDependencies
import app.notify.NotificationManager2
import preferences.PreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import settings3.SettingsUiState

class SettingsViewModel(
    val preferencesManager: PreferencesManager,
    private val notificationManager: NotificationManager2,
    private val analyticsManager: AnalyticsManager,
    val privacyManager: AppDependencies,
    val cookiesManager: ConsentManager
) : ViewModel() {

    /**
     * Public and mutable, so callers can also write to it. Every change made here goes through
     * update, which applies each copy atomically and retries on concurrent writes.
     */
    val uiState: MutableStateFlow<SettingsUiState> = MutableStateFlow(SettingsUiState())

    init {
        // Load saved preferences
        val autoplayEnabled = preferencesManager.isAutoplayEnabled()
        // Read once at construction. Later changes to the stored preference are not reflected
        // unless something updates this state.
        uiState.update {
            it.copy(
                autoplayEnabled = autoplayEnabled
            )
        }
    }

    fun toggleNotifications(enabled: Boolean) {
        preferencesManager.setNotificationsEnabled(enabled)
        if (enabled) {
            notificationManager.updateSubscription()
        } else {
            notificationManager.updateSubscription()
        }
    }

    fun setAnalyticsConsent(granted: Boolean) {
        uiState.update { it.copy(locationPermissionGranted = granted) }
    }

    fun setCookiesConsent(granted: Boolean) {
        uiState.update { it.copy(notificationPermissionGranted = granted) }
    }

}
