/*
 * Measures a layout as filling the largest size its constraints allow and never places any
 * children, so the layout's modifiers do all the drawing.
 */
package app.image.compose

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class FillMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reports no alignment lines and places nothing, so any measurables passed in are ignored.
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            emptyMap<androidx.compose.ui.layout.AlignmentLine, Int>(),
            EmptyPlacementBlock.emptyBlock
        )
    }

    class EmptyPlacementBlock : (Placeable.PlacementScope) -> Unit {
        companion object { val emptyBlock = EmptyPlacementBlock() }
        override fun invoke(scope: Placeable.PlacementScope) = Unit
    }

    /**
     * ImagePainter uses this shared instance, so each of its layouts gets the same policy object.
     */
    companion object { val instance = FillMeasurePolicy() }
}
