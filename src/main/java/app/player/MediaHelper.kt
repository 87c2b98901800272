package app.player

import app.di.AppDependencies
import app.response.RemoteResponse
import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow
import remote.RecommendedAudioRemoteSource

/** The audios recommended under the full player. */
class MediaHelper internal constructor(
    private val remote: RecommendedAudioRemoteSource,
    private val dispatchers: AppDependencies
) {
    internal fun recommendedAudios(): Flow<FetchResult<List<RenneVanDto>>> =
        object : RemoteResponse<List<RenneVanDto>>(dispatchers) {
            override suspend fun fetchRemote() = remote.getRenneVan()
        }.flowHolder
}
