package app.settings3

import app.auto.AnalyticsManager
import compose.slots.ItemComposable
import preferences.PreferencesManager

/**
 * Holds the preferences and analytics managers; adds no behaviour beyond ItemComposable.
 */
class SettingsViewModel(
    val preferencesManager: PreferencesManager,
    val analyticsManager: AnalyticsManager,
) : ItemComposable() {
}
