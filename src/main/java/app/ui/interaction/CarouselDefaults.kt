/*
 * Provides carousel item spacing and a modifier that pads each item horizontally while keeping the
 * item's reported width equal to its content width. The layout step runs outside the padding, so
 * the padding spills past the item's bounds, and the semantics step merges descendants into one
 * node.
 */
package app.ui.interaction

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.semantics.semantics

object CarouselDefaults {
    val ItemSpacing = 10.dp
    val ItemModifier: Modifier = (
        (
            Modifier.layout { measurable: Measurable, constraints: Constraints ->
                // Measure wider by the spacing on both sides, then shift left by one spacing
                val spacing = ItemSpacing.roundToPx()
                val doubleSpacing = spacing * 2
                val placeable = measurable.measure(constraints.offset(doubleSpacing, 0))
                // With spacing at 20px and a 300px limit, the child is measured up to 340px,
                // padding leaves the content 300px, and the item reports 300px while drawing 20px
                // past each edge.
                layout(placeable.width - doubleSpacing, placeable.height, emptyMap()) {
                    placeable.place(-spacing, 0)
                }
            }).semantics(
            true
        ) {
            // do nothing
        }).padding(
        horizontal = ItemSpacing
    )
}
