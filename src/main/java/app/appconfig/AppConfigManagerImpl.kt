/*
 * Holds the most recently fetched app configuration in memory and answers queries from it, falling
 * back to built-in defaults while nothing has been loaded or a field is missing. load starts a
 * fetch on an IO coroutine. Each successful result replaces the stored config and also persists a
 * stream URL through the preferences manager, while failures are only logged and leave the
 * previous config in place. Until the first success, streamUri returns the injected default,
 * competitions the fixed list, itemCount zero and resolveUrl null, so callers get whatever state
 * exists when they call.
 */
package app.appconfig

import android.net.Uri
import com.google.android.gms.internal.ads.ZP
import app.R
import app.bo.CompetitionBo
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di.AppDependencies
import preferences.PreferencesManager
import remote.AppConfigFetcher
import remote.AppConfigFetcherHolder
import fetch.FetchResult
import timber.log.Timber

class AppConfigManagerImpl(
    private val defaultStreamUri: Uri,
    private val dependencies: ZP,
    private val preferencesManager: PreferencesManager,
) : AppConfigManager {

    /**
     * Written from the IO coroutine in load and read by the getters below; null means no
     * successful fetch has completed yet.
     */
    private var appConfig: AppConfig? = null

    /**
     * A config value that is null, empty or whitespace-only falls through to defaultStreamUri; any
     * other string is parsed as is, so "   " yields the default.
     */
    override val streamUri: Uri
        get() = appConfig?.streamUri
            ?.takeIf { it.isNotBlank() }
            ?.let { Uri.parse(it) }
            ?: defaultStreamUri

    // Falls back to a fixed set of competitions when the config has no valid ones
    override fun competitions(): List<CompetitionBo> =
        appConfig?.leagueLogos
            ?.filter { it.id != 0L && it.title != "" }
            ?.takeIf { it.isNotEmpty() }
            ?: listOf(
                CompetitionBo(R.string.latest_match, 1L, "", "https://cdn.resfu.com/media/img/league_logos/primera-division-ea.png?size=60x&lossy=1&v=2025032410310"),
                CompetitionBo(R.string.segunda_division, 2L, "", "https://cdn.resfu.com/media/img/league_logos/segunda-division-hypermotion.png?size=60x&lossy=1&v=2025032410311"),
                CompetitionBo(R.string.popular_tournaments, 129L, "", "https://cdn.resfu.com/media/img/league_logos/copa-del-rey.png?size=60x&lossy=1&v=2025032410321"),
                CompetitionBo(R.string.weekend_games, 107L, "", "https://cdn.resfu.com/media/img/league_logos/champions.png?size=60x&lossy=1&v=2025032410321"),
                CompetitionBo(R.string.recommended_programs, 117L, "", "https://cdn.resfu.com/media/img/league_logos/europa-league.png?size=60x&lossy=1&v=2025032410312"),
                CompetitionBo(R.string.women_empowered, 282L, "", "https://cdn.resfu.com/media/img/league_logos/liga-f.png?size=60x&lossy=1&v=2025032410322")
            )

    /**
     * Zero both before any config is loaded and when the loaded config carries no itemCount.
     */
    override val itemCount: Int
        get() = appConfig?.itemCount?.value ?: 0

    /**
     * Returns the value of the first entry whose key matches, so with duplicate keys the earlier
     * entry wins; null when nothing matches or no config is loaded.
     */
    override fun resolveUrl(key: String): String? =
        appConfig?.entries?.firstOrNull { it.key == key }?.value

    override fun load() {
        // A new scope is created on every call, so repeated calls start independent fetches whose
        // successful results overwrite appConfig in whatever order they arrive.
        CoroutineScope(Dispatchers.IO).launch {
            val holder = dependencies.a as AppConfigFetcherHolder
            AppConfigFetcher(
                holder.dependencies as AppDependencies, holder
            ).configRequest.execute().collectLatest { result ->
                when (result) {
                    is FetchResult.FetchSuccess -> {
                        Timber.tag("AppConfigManager").e("appConfig: ${result.data}")
                        appConfig = result.data
                        // The persisted URL is taken from liveStreamUrl, not from streamUri; when
                        // liveStreamUrl is null, a fixed playlist address is saved instead.
                        preferencesManager.saveStreamUrl(
                            appConfig?.liveStreamUrl
                                ?: "https://play.cdn.enetres.net/091DB7AFBD77442B9BA2F141DCC182F5021/021/playlist.m3u8"
                        )
                    }

                    is FetchResult.FetchError -> {
                        Timber.tag("AppConfigManager").e("fetchAppConfig failed: ${result.error}")
                    }
                }
            }
        }
    }

    override fun getConfig(): AppConfig? = appConfig
}
