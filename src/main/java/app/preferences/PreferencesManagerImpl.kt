/*
 * Maps each setting to one key in a private SharedPreferences file. Reads fall back to a default
 * when the key is absent, and writes go through apply, which updates memory at once and saves to
 * disk in the background. The playback delay is also mirrored in a state flow, so observers hear
 * of changes without reading the file again.
 */
package app.preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PreferencesManager

/**
 * PreferencesManager over the app's SharedPreferences file "app_prefs". The selected station is
 * kept under "station_prefs", which RadioService also reads.
 */
class PreferencesManagerImpl(context: Context) : PreferencesManager {

    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * Read once at construction, with 0 meaning no delay. After that only saveSelectedDelay
     * updates it, so isDelayEnabled and observers never reread the file.
     */
    private val selectedDelay = MutableStateFlow(prefs.getFloat("selected_delay", 0f))

    /**
     * An absent key gives the default "", and the elvis keeps the result non-null for callers.
     */
    override fun getSelectedStation(): String = prefs.getString("station_prefs", "") ?: ""

    override fun setSelectedStation(station: String) = prefs.edit().putString("station_prefs", station).apply()

    override fun setSelectedStationId(stationId: String) = prefs.edit().putString("station_id", stationId).apply()

    /** The same stored value as getSelectedStation: the selected station's slug. */
    override fun getStationSlug(): String = prefs.getString("station_prefs", "") ?: ""

    /**
     * Writes the same key as setSelectedStation, so whichever runs last decides what both getters
     * return.
     */
    override fun setStationSlug(slug: String) = prefs.edit().putString("station_prefs", slug).apply()

    /**
     * SharedPreferences treats a null string as removing the key, after which savedTitle returns
     * "".
     */
    override fun setStationName(name: String?) = prefs.edit().putString("station_name", name).apply()

    override fun savedTitle(): String = prefs.getString("station_name", "") ?: ""

    override fun getSavedStation(): String = prefs.getString("saved_station", "") ?: ""

    override fun clearSavedStation() = prefs.edit().remove("saved_station").apply()

    override fun isAutoPlay(): Boolean = prefs.getBoolean("auto_play", false)

    override fun setAutoPlay(autoPlay: Boolean) = prefs.edit().putBoolean("auto_play", autoPlay).apply()

    override fun isAutoplayEnabled(): Boolean = prefs.getBoolean("autoplay_enabled", false)

    override fun setAutoplay(enabled: Boolean) = prefs.edit().putBoolean("autoplay_enabled", enabled).apply()

    override fun markPermissionDialogShown() = prefs.edit().putBoolean("autoplay_dialog_shown", true).apply()

    /**
     * Defaults to true until a value is stored, as do areNotificationsEnabled and showBackDialog.
     */
    override fun isContinuousPlaybackEnabled(): Boolean = prefs.getBoolean("continuous_playback", true)

    override fun wasPlaying(): Boolean = prefs.getBoolean("was_playing", false)

    override fun isSessionStarted(): Boolean = prefs.getBoolean("session_started", false)

    override fun setSessionStarted(started: Boolean) = prefs.edit().putBoolean("session_started", started).apply()

    override fun areNotificationsEnabled(): Boolean = prefs.getBoolean("notifications_enabled", true)

    override fun setNotificationsEnabled(enabled: Boolean) = prefs.edit().putBoolean("notifications_enabled", enabled).apply()

    override fun setNotificationPermissionGranted(granted: Boolean) =
        prefs.edit().putBoolean("notification_permission_granted", granted).apply()

    /** True once a location permission answer has been saved. */
    override fun hasRequestedLocation(): Boolean = prefs.contains("location_permission_granted")

    /**
     * Storing either true or false makes hasRequestedLocation return true from then on.
     */
    override fun setLocationPermissionGranted(granted: Boolean) =
        prefs.edit().putBoolean("location_permission_granted", granted).apply()

    /**
     * Reads the flag that markLaunched sets, so it is false until markLaunched has run.
     */
    override fun isOnboardingDialogSeen(): Boolean = prefs.getBoolean("launched", false)

    override fun markLaunched() = prefs.edit().putBoolean("launched", true).apply()

    override fun showBackDialog(): Boolean = prefs.getBoolean("show_back_dialog", true)

    /**
     * Any positive delay enables it, 0.5f for example; 0 and negative values count as disabled.
     */
    override fun isDelayEnabled(): Boolean = selectedDelay.value > 0f

    override fun observeSelectedDelay(): Flow<Float> = selectedDelay

    override fun saveSelectedDelay(delay: Float) {
        // apply returns before the disk write ends, but readers of the preferences see the new
        // value right away.
        prefs.edit().putFloat("selected_delay", delay).apply()
        // Updated after the stored value. Saving the delay already held emits nothing new, since a
        // state flow ignores equal values.
        selectedDelay.value = delay
    }

    override fun setAlarmEnabled(enabled: Boolean) = prefs.edit().putBoolean("alarm_enabled", enabled).apply()

    override fun getUserName(): String = prefs.getString("user_name", "") ?: ""

    override fun getSavedAppVersion(): String = prefs.getString("app_version", "") ?: ""

    override fun saveAppVersion(version: String) = prefs.edit().putString("app_version", version).apply()

    override fun saveStreamUrl(url: String) = prefs.edit().putString("stream_url", url).apply()

    override fun getStreamUrl(): String = prefs.getString("stream_url", "") ?: ""
}
