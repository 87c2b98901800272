package streaming

import app.programming.EmisionBo
import app.response.ResultMapper
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The day's live schedule as one fetch result (the playback service's jobs): its programs, or the
 * error that stopped the request.
 */
fun GetAllStreamingByDayUseCase.fetchAllStreamingByDay(day: String): Flow<FetchResult<List<EmisionBo>>> = flow {
    val result = try {
        var programs: List<EmisionBo> = emptyList()
        execute(day).collect { programs = it }
        FetchResult.FetchSuccess(programs)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultMapper.toErrorResult(e)
    }
    emit(result)
}
