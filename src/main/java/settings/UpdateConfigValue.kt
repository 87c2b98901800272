/*
 * Writes one value into a mutable preferences set, removing the key when the value is null, and
 * then passes the preferences and the cache to SettingsCache.a.
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class UpdateConfigValue(
    private val value: Any?,
    private val key: Preferences.Key<Any>,
    private val cache: SettingsCache
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        val pref = preferences
        value?.let {
            pref[key] = value
        } ?: pref.remove(key)
        SettingsCache.a(cache, pref)
    }
}
