package app.favorite

import app.programming.EmisionBo
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/**
 * The main station's streaming schedule: the programs of [day] (a weekday name as
 * ContentMapper.getTodayName gives it), each with its streamings in subPrograms.
 */
interface FavoriteRepository {
    fun fetchMainStreamingByDay(day: String): Flow<FetchResult<List<EmisionBo>>>
}
