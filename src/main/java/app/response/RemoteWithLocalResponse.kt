package app.response

import app.di.AppDependencies
import app.error.ApiException
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.CancellationException

/**
 * The loaders spell this class RemoteWithLocalFetch and RemoteWithLocalFetcher; both names stand
 * for it.
 */
typealias RemoteWithLocalFetch<ResultType, RemoteType, LocalType> = RemoteWithLocalResponse<ResultType, RemoteType, LocalType>

typealias RemoteWithLocalFetcher<ResultType, RemoteType, LocalType> = RemoteWithLocalResponse<ResultType, RemoteType, LocalType>

/**
 * Fetches the remote value, reads the local data that goes with it and emits their combination.
 */
abstract class RemoteWithLocalResponse<ResultType, RemoteType, LocalType>(
    val appDependencies: AppDependencies,
) {

    private var cachedFlow: Flow<FetchResult<ResultType>>? = null

    /**
     * Built once and then reused. The flow is cold, so each collection repeats both reads on the
     * io dispatcher.
     */
    val flowHolder: Flow<FetchResult<ResultType>>
        get() = cachedFlow ?: flow {
            executeSafely { emit(it) }
        }.flowOn(appDependencies.io).apply {
            cachedFlow = this
        }

    suspend fun executeSafely(
        emit: suspend (result: FetchResult<ResultType>) -> Unit,
    ) {
        // A remote failure becomes the error result. A failed local read only leaves the local
        // part null, so the remote value is still shown.
        val result = try {
            val remote = fetchFromNetwork()
            val local = try {
                loadLocal()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            FetchResult.FetchSuccess(combine(local, remote))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultMapper.toErrorResult(e)
        }
        emit(result)
    }

    @Throws(ApiException::class)
    suspend fun fetchFromNetwork(): RemoteType = fetchRemote()

    protected abstract suspend fun loadLocal(): LocalType

    @Throws(ApiException::class)
    protected abstract suspend fun fetchRemote(): RemoteType

    protected abstract fun combine(local: LocalType?, remote: RemoteType): ResultType
}
