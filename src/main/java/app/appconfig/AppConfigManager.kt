package app.appconfig

import android.net.Uri
import app.bo.CompetitionBo
import config.AppConfig

/**
 * Loads the app's remote configuration and answers from the last one loaded.
 */
interface AppConfigManager {
    val streamUri: Uri

    val itemCount: Int

    fun competitions(): List<CompetitionBo>

    /** The config value stored under [key], or null. */
    fun resolveUrl(key: String): String?

    /** Starts loading the config; it applies when the result arrives. */
    fun load()

    fun getConfig(): AppConfig?
}
