/*
 * Wraps one remote call in a RemoteResponse and returns its flowHolder, so callers collect the
 * league table as a flow of FetchResult instead of calling the source directly.
 */
package app.leaguetable

import app.bo.LeagueTableInfoBo
import app.remote.RemoteDataSource
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** A competition's league table, from the football data source. */
class LeagueTableDataSource(@JvmField val remote: RemoteDataSource) {

    fun fetch(competitionId: String?, season: String?): Flow<FetchResult<LeagueTableInfoBo>> =
        object : RemoteResponse<LeagueTableInfoBo>(remote.dependencies) {
            // The competition id and season are passed through unchanged, so either may be null.
            override suspend fun fetchRemote(): LeagueTableInfoBo = remote.source.b(competitionId, season)
        }.flowHolder
}
