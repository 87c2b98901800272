/*
 * Wraps a subclass's remote fetch in a flow that emits one FetchResult per collection on the io
 * dispatcher. flowHolder runs RemoteExecuteFlow, which calls executeSafely, which calls execute
 * and so fetchRemote. A returned value becomes FetchSuccess and a thrown Exception becomes an
 * error result.
 */
package app.response

import fetch.FetchResult
import app.di.AppDependencies
import app.logging.LoggerFactory
import app.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal abstract class RemoteResponse<ResultType>(
    val appDispatchers: AppDependencies,
) {

    private val logger = LoggerFactory.getLogger(RemoteResponse::class.java.simpleName)

    private var cachedFlow: Flow<FetchResult<ResultType>>? = null

    /**
     * The flow is cached after the first read, but the cold flow still repeats the remote call on
     * every collection.
     */
    internal val flowHolder: Flow<FetchResult<ResultType>>
        get() = cachedFlow ?: flow {
            RemoteExecuteFlow(this@RemoteResponse).invoke(this)
        }.flowOn(appDispatchers.io).apply {
            cachedFlow = this
        }

    internal suspend fun executeSafely(
        emit: suspend (result: FetchResult<ResultType>) -> Unit,
    ) {
        val result = try {
            FetchResult.FetchSuccess(execute())
        } catch (e: Exception) {
            ResultMapper.toErrorResult(e)
        }
        emit(result)
    }

    /**
     * Calling execute directly bypasses the flow, the io dispatcher and the error mapping, so
     * exceptions reach the caller.
     */
    @Throws(ApiException::class)
    suspend fun execute(): ResultType = fetchRemote()

    @Throws(ApiException::class)
    protected abstract suspend fun fetchRemote(): ResultType
}
