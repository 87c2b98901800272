/*
 * Wraps the single remote call for today's matches in a RemoteResponse, so callers collect
 * FetchResult values rather than calling the source directly.
 */
package app.todaymatches

import app.bo.TodayMatchInfoBo
import app.remote.RemoteDataSource
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** Today's matches of the given competitions, from the football data source. */
class TodayMatchesRepository(@JvmField val remote: RemoteDataSource) {

    /**
     * Each call builds a new RemoteResponse; competitionId, null included, reaches the source
     * unchanged.
     */
    fun fetch(competitionId: String?): Flow<FetchResult<TodayMatchInfoBo>> =
        object : RemoteResponse<TodayMatchInfoBo>(remote.dependencies) {
            override suspend fun fetchRemote(): TodayMatchInfoBo = remote.source.f(competitionId)
        }.flowHolder
}
