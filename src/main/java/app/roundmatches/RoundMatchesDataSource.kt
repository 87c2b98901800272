package app.roundmatches

import app.bo.RoundMatchInfoBo
import app.remote.RemoteDataSource
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** The matches of a competition's round (season null: the current one), from the football data source. */
class RoundMatchesDataSource(@JvmField val remote: RemoteDataSource) {

    fun fetch(competitionId: String?, season: String?): Flow<FetchResult<RoundMatchInfoBo>> =
        object : RemoteResponse<RoundMatchInfoBo>(remote.dependencies) {
            override suspend fun fetchRemote(): RoundMatchInfoBo = remote.source.e(competitionId, season)
        }.flowHolder
}
