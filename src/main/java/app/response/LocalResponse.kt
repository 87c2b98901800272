/*
 * Wraps a subclass's local lookup in a flow that emits one FetchResult per collection on the io
 * dispatcher. flowHolder builds a flow that runs LocalExecuteFlow, which calls executeSafely,
 * which calls fetchLocal and passes the outcome to the collector.
 */
package app.response

import fetch.FetchResult
import app.errors.ResultError
import app.di.AppDependencies
import app.logging.LoggerFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal abstract class LocalResponse<ResultType>(
    val appDispatchers: AppDependencies,
) {

    private val logger = LoggerFactory.getLogger(LocalResponse::class.java.simpleName)

    private var cachedFlow: Flow<FetchResult<ResultType>>? = null

    /**
     * The flow is built on first read and reused afterwards, but it is cold, so each collection
     * runs fetchLocal again.
     */
    internal val flowHolder: Flow<FetchResult<ResultType>>
        get() = cachedFlow ?: flow {
            LocalExecuteFlow(this@LocalResponse).invoke(this)
        }.flowOn(appDispatchers.io).apply {
            cachedFlow = this
        }

    internal suspend fun executeSafely(
        emit: suspend (result: FetchResult<ResultType>) -> Unit,
    ) {
        val result = try {
            // A null result becomes LocalNotFoundError and a thrown Exception becomes
            // ResultMapper's error result, so emit runs once either way.
            fetchLocal()?.let {
                FetchResult.FetchSuccess(it)
            } ?: FetchResult.FetchError(
                ResultError.LocalNotFoundError(),
            )
        } catch (e: Exception) {
            ResultMapper.toErrorResult(e)
        }
        emit(result)
    }

    protected abstract suspend fun fetchLocal(): ResultType?
}
