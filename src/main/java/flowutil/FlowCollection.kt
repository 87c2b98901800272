package flowutil

import kotlinx.coroutines.flow.Flow

/** Hands each value of a flow to a suspending handler, in order, until the flow completes. */
internal object FlowCollection {
    suspend fun <T> collect(flow: Flow<T>, handler: suspend (T) -> Unit) {
        flow.collect { handler(it) }
    }
}
