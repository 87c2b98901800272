package app.matches

import app.bo.CompetitionInfoBo
import app.remote.RemoteDataSource
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** A competition's status (current round) for a season, from the football data source. */
class MatchesRepository(@JvmField val remote: RemoteDataSource) {

    fun fetchCompetitionInfo(id: String?, season: String?): Flow<FetchResult<CompetitionInfoBo>> =
        object : RemoteResponse<CompetitionInfoBo>(remote.dependencies) {
            override suspend fun fetchRemote(): CompetitionInfoBo = remote.source.a(id, season)
        }.flowHolder
}
