/*
 * Uses Firebase Remote Config values and the installed version name to decide whether the app is
 * in maintenance, must update, should update or needs no update. fetchAndActivate2 should complete
 * before the getters and getUpdateStatus run, or they read whatever values are already active.
 * showVersionDialog stores the current version, which getUpdateStatus then compares against to
 * avoid suggesting an update twice for the same version.
 */
package app.update5

import android.app.Application
import android.content.pm.PackageManager
import logging.Logger2
import preferences.PreferencesManager
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class UpdateManager(
    private val application: Application,
    private val dialog: PreferencesManager
) : AccountManager {
    private val config: FirebaseRemoteConfig
    private val settings: FirebaseRemoteConfigSettings

    init {
        config = FirebaseRemoteConfig.getInstance()
        settings = FirebaseRemoteConfigSettings.Builder().apply {
            // A zero interval sends every fetch to the server instead of reusing a cached result.
            setMinimumFetchIntervalInSeconds(0L)
        }.build()
    }

    override fun getForceUpdateText(): String {
        return config.getString("FORCE_UPDATE_TEXT")
    }

    override fun getMaintenanceText(): String {
        return config.getString("MAINTENANCE_TEXT")
    }

    override fun showVersionDialog() {
        dialog.saveAppVersion(getAppVersion())
    }

    override fun fetchAndActivate2(): Task<Boolean> {
        // The settings call is asynchronous and not awaited before the fetch starts.
        config.setConfigSettingsAsync(settings)
        return config.fetchAndActivate()
    }

    override fun getUpdateStatus(): UpdateState {
        val x = getAppVersion()
        // Maintenance takes priority over both version checks.
        if (config.getBoolean("APP_IN_MAINTENANCE")) {
            return UpdateState.Maintenance
        }
        val y = config.getString("MIN_ANDROID_VERSION")
        return when {
            // Versions are compared numerically, part by part, so "1.10" ranks above "1.9".
            compareVersions(y, x) > 0 -> UpdateState.ForceUpdate
            // Only suggest an update for a version that was not already stored
            compareVersions(config.getString("LAST_ANDROID_VERSION"), x) > 0 &&
                dialog.getSavedAppVersion() != x -> UpdateState.SuggestUpdate
            else -> UpdateState.NoUpdate
        }
    }

    override fun getSuggestUpdateText(): String {
        return config.getString("SUGGEST_UPDATE_TEXT")
    }

    /**
     * Returns the version name with letters and dashes removed, so "1.4.2-beta" becomes "1.4.2";
     * returns an empty string when the name is null or the package lookup fails.
     */
    private fun getAppVersion(): String {
        var result = ""
        val context = application
        try {
            result = context.packageManager.getPackageInfo(
                context.packageName, 0
            ).versionName ?: ""
            // Strip letters and dashes, keeping only the numeric version part
            result = result.replace("[a-zA-Z]|-".toRegex(), "")
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.tag("UpdateManager").e("UpdateManager : getAppVersion $e")
        }
        return result
    }

    /**
     * Returns a positive value when a is newer than b. Missing or non-numeric parts count as 0, so
     * "2.1" against "2.1.0" gives 0, and an empty config value becomes [0], which never ranks
     * above an installed version.
     */
    private fun compareVersions(a: String, b: String): Int {
        val p = a.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val q = b.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(p.size, q.size)) {
            val c = p.getOrElse(i) { 0 }.compareTo(q.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
