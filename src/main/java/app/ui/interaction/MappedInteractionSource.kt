/*
 * Wraps an upstream flow of K.h_2 values and rewrites some of them on the way to the collector,
 * using a shared InteractionMapping. A K.l_2.b_2 value is rebuilt from its a and mapping.offset,
 * and the rebuilt value is stored under the original. A later K.l_2.a_2 or K.l_2.c_2 whose a names
 * that original then receives the stored replacement, so it must come after it. Every other value
 * passes through unchanged.
 */
package app.ui.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedInteractionSource(
    val upstream: Flow<K.h_2>,
    val mapping: InteractionMapping
): Flow<K.h_2> {
    override suspend fun collect(collector: FlowCollector<K.h_2>) {
        upstream.collect(MappedInteractionCollector(collector, mapping))
    }

    class MappedInteractionCollector(
        val downstream: FlowCollector<K.h_2>,
        val mapping: InteractionMapping
    ): FlowCollector<K.h_2> {
        override suspend fun emit(value: K.h_2) {
            downstream.emit(
                when (value) {
                    is K.l_2.b_2 -> {
                        val mapped = K.l_2.b_2(x0.c_2.f(value.a, mapping.offset))
                        // The map lives in the mapping, not in the collector, so collections
                        // sharing one mapping see each other's entries.
                        mapping.mappedPresses[value] = mapped
                        mapped
                    }
                    is K.l_2.a_2 -> {
                        val mapped = mapping.mappedPresses.remove(value.a)
                        // Removing the entry means a second value naming the same original finds
                        // nothing and passes through unchanged.
                        if (mapped == null) value else K.l_2.a_2(mapped)
                    }
                    is K.l_2.c_2 -> {
                        val mapped = mapping.mappedPresses.remove(value.a)
                        if (mapped == null) value else K.l_2.c_2(mapped)
                    }
                    else -> value
                }
            )
        }
    }
}
