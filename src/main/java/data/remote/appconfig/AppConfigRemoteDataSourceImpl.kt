package data.remote.appconfig

import es.raltalix.project.android.data.remote.appconfig.dto.AppConfigDto

/** The app config's remote data source: one call to the config endpoint. */
class AppConfigRemoteDataSourceImpl(
    private val api: AppConfigApi,
    @Suppress("UNUSED_PARAMETER") classId: Int,
) {
    suspend fun getAppConfig(): AppConfigDto = api.getAppConfig()
}
