/*
 * A ViewModel that holds a preferences manager and an analytics manager and adds no behavior of
 * its own.
 */
package app.settings3

import app.auto.AnalyticsManager
import androidx.lifecycle.ViewModel
import preferences.PreferencesManager

class SettingsViewModel(
    val preferencesManager: PreferencesManager,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {
}
