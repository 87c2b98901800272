/*
 * Fetches the app config from the holder's remote source and turns its DTO into AppConfig. Each
 * execute call builds a new RemoteResponse around fetchRemote and hands back its flow. toAppConfig
 * mostly renames fields, but it also fills gaps. Missing competition and cover ids become 0, and
 * missing titles and shield addresses become "". A blank live-stream address becomes null.
 */
package remote

import app.bo.CompetitionBo
import app.di.AppDependencies
import app.response.RemoteResponse
import config.AppConfig
import es.raltalix.project.android.data.remote.appconfig.dto.AppConfigDto
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** Fetches the app config from [holder]'s remote source and maps it to [AppConfig]. */
class AppConfigFetcher(
    private val dependencies: AppDependencies,
    private val holder: AppConfigFetcherHolder,
) {
    val configRequest = ConfigRequest()

    inner class ConfigRequest {
        /** One fetch per collection: the mapped config, or the error that stopped it. */
        fun execute(): Flow<FetchResult<AppConfig>> = object : RemoteResponse<AppConfig>(dependencies) {
            override suspend fun fetchRemote(): AppConfig = holder.remoteSource.getAppConfig().toAppConfig()
        }.flowHolder
    }

    /**
     * A cast option with a null url yields no Entry, so entries can be shorter than castOptions. A
     * missing alternativeMp3Url stays null.
     */
    private fun AppConfigDto.toAppConfig() = AppConfig(
        applicationName = name,
        publisherId = id,
        didomiApiKey = didomiApiKey,
        streamUri = androidAdsStreaming,
        liveStreamUrl = treceStreaming?.takeIf { it.isNotBlank() },
        interstitialId = androidAdsInterstitial,
        megaBannerId = androidAdsMegaBanner,
        roba1Id = androidAdsRoba1,
        roba2Id = androidAdsRoba2,
        footerId = androidAdsBannerSticky,
        leagueLogos = competitions?.map { CompetitionBo(0, it.id ?: 0L, it.title.orEmpty(), it.shieldImgUrl.orEmpty()) },
        itemCount = keepListening?.position?.let { AppConfig.Count(it) },
        featured = dynamicCovers?.map { AppConfig.Featured(it.categoryId ?: 0L, it.coverId ?: 0L) },
        entries = castOptions?.mapNotNull { option -> option.url?.let { AppConfig.Entry(it, option.alternativeMp3Url) } },
    )
}
