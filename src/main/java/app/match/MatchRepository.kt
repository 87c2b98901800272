package app.match

import app.matchdata.MatchDataSource
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow
import remote.RecommendedAudioRemoteSource
import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto

/** The recommended audios' repository over its data source (the audios recommended under the full player). */
class MatchRepository(@JvmField val source: MatchDataSource) {

    internal fun recommendedAudios(): Flow<FetchResult<List<RenneVanDto>>> =
        object : RemoteResponse<List<RenneVanDto>>(source.dependencies) {
            override suspend fun fetchRemote() = (source.remote.value as RecommendedAudioRemoteSource).getRenneVan()
        }.flowHolder
}
