/*
 * Turns the football source's c(matchId, year) call into a flow of FetchResult, through a
 * RemoteResponse built on the remote's dependencies.
 */
package detailsource

import app.bo.LiveMatchInfoBo
import app.remote.RemoteDataSource
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** A match's live comments, from the football data source. */
class MatchDetailSource(@JvmField val remote: RemoteDataSource) {

    fun fetch(matchId: String?, year: String?): Flow<FetchResult<LiveMatchInfoBo>> =
        object : RemoteResponse<LiveMatchInfoBo>(remote.dependencies) {
            // Both ids, nulls included, go straight to the source.
            override suspend fun fetchRemote(): LiveMatchInfoBo = remote.source.c(matchId, year)
        }.flowHolder
}
