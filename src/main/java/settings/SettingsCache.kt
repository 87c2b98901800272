package settings

import androidx.datastore.preferences.core.Preferences

/**
 * Keeps the settings as last written through UpdateConfigValue.
 */
class SettingsCache {
    var preferences: Preferences? = null
        private set

    companion object {
        /** The written preferences become the cache's current settings. */
        fun a(cache: SettingsCache, preferences: Preferences) {
            cache.preferences = preferences
        }
    }
}
