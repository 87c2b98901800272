package app.player

import app.collections.ConversionUtils
import app.di.AppDependencies
import app.programming.EmisionBo
import app.programming2.ProgrammingRepository
import app.response.RemoteResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow

/** Today's schedule, read for the program on air. */
class ContentRepository(
    private val programming: ProgrammingRepository,
    private val dispatchers: AppDependencies
) {
    /**
     * The first program of today whose minute range holds the current minute; an error result when
     * none does or the schedule can't be fetched.
     */
    fun fetchActualLive(): Flow<FetchResult<EmisionBo>> =
        object : RemoteResponse<EmisionBo>(dispatchers) {
            override suspend fun fetchRemote(): EmisionBo {
                val minute = ConversionUtils.currentMinuteOfDay()
                return programming.getProgramming(ConversionUtils.dayOfWeekName(ConversionUtils.currentDayIndex()))
                    .first { minute in it.from..it.to }
            }
        }.flowHolder
}
