/*
 * Turns a flow collector into the emit callback that LocalResponse.executeSafely takes, so running
 * a local response inside a flow builder sends its single result downstream.
 */
package app.response

import fetch.FetchResult
import kotlinx.coroutines.flow.FlowCollector

internal class LocalExecuteFlow<ResultType>(
    private val response: LocalResponse<ResultType>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<FetchResult<ResultType>>,
    ) {
        // The bound invoke reference keeps executeSafely unaware of FlowCollector.
        response.executeSafely(emit = LocalEmitter(collector)::invoke)
    }

    private class LocalEmitter<ResultType>(
        private val collector: FlowCollector<FetchResult<ResultType>>,
    ) {
        suspend operator fun invoke(result: FetchResult<ResultType>) {
            collector.emit(result)
        }
    }
}
