/*
 * Turns the football source's d(matchId, year) call into a flow of FetchResult, through a
 * RemoteResponse built on the remote's dependencies.
 */
package infosource

import app.bo.MatchBo
import app.remote.RemoteDataSource
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** One match (teams, score, status), from the football data source. */
class MatchInfoSource(@JvmField val remote: RemoteDataSource) {

    fun fetch(matchId: String?, year: String?): Flow<FetchResult<MatchBo>> =
        object : RemoteResponse<MatchBo>(remote.dependencies) {
            // Both ids, nulls included, go straight to the source.
            override suspend fun fetchRemote(): MatchBo = remote.source.d(matchId, year)
        }.flowHolder
}
