/*
 * Turns a flow collector into the emit callback that RemoteResponse.executeSafely takes, so the
 * remote call's single result is sent downstream.
 */
package app.response

import fetch.FetchResult
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteExecuteFlow<ResultType>(
    private val response: RemoteResponse<ResultType>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<FetchResult<ResultType>>,
    ) {
        // The emitter only forwards each result to collector.emit.
        response.executeSafely(emit = RemoteEmitter(collector)::invoke)
    }

    private class RemoteEmitter<ResultType>(
        private val collector: FlowCollector<FetchResult<ResultType>>,
    ) {
        suspend operator fun invoke(result: FetchResult<ResultType>) {
            collector.emit(result)
        }
    }
}
