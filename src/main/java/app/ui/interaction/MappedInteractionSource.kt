package app.ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedInteractionSource(
    val upstream: Flow<Interaction>,
    val mapping: InteractionMapping
): Flow<Interaction> {
    override suspend fun collect(collector: FlowCollector<Interaction>) {
        upstream.collect(MappedInteractionCollector(collector, mapping))
    }

    class MappedInteractionCollector(
        val downstream: FlowCollector<Interaction>,
        val mapping: InteractionMapping
    ): FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            downstream.emit(
                when (value) {
                    is PressInteraction.Press -> {
                        val mapped = PressInteraction.Press(value.pressPosition + mapping.offset)
                        // Record which replacement stands for each original, so a later K.l_2.a_2
                        // or K.l_2.c_2 naming the original can be rewritten to name the
                        // replacement.
                        mapping.mappedPresses[value] = mapped
                        mapped
                    }
                    is PressInteraction.Release -> {
                        // Removing the entry stops the table from growing, and an original with no
                        // entry passes through unchanged.
                        val mapped = mapping.mappedPresses.remove(value.press)
                        if (mapped == null) value else PressInteraction.Release(mapped)
                    }
                    is PressInteraction.Cancel -> {
                        val mapped = mapping.mappedPresses.remove(value.press)
                        if (mapped == null) value else PressInteraction.Cancel(mapped)
                    }
                    else -> value
                }
            )
        }
    }
}
