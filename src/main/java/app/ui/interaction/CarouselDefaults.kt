package app.ui.interaction

import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.b_2
import androidx.compose.ui.unit.dp
import O0.K_2
import O0.h0_2
import Y0.q_2

object CarouselDefaults {
    val ItemSpacing = 10.dp
    val ItemModifier: Modifier = e_2.g(
        q_2.b(
            b_2.a(Modifier) { measurable: K_2, constraints: p1.a_2 ->
                // Measure wider by the spacing on both sides, then shift left by one spacing
                val spacing = d1(ItemSpacing)
                // The reported width is the placeable width minus twice the spacing: with a
                // spacing of 10, a 120-wide placeable reports 100, is drawn from -10, and
                // overhangs by 10 on each side.
                val doubleSpacing = spacing * 2
                val placeable = measurable.H(p1.b_2.i(constraints, doubleSpacing, 0))
                m0(placeable.a_7 - doubleSpacing, placeable.b, emptyMap()) {
                    h0_2.a_2.e(this, placeable, -spacing, 0)
                }
            },
            true
        ) {
            // do nothing
        },
        ItemSpacing
    )
}
