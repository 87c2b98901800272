/*
 * Provides three single-argument callbacks chosen by kind. Kind 0 sets navigation options to pop
 * up to a back stack entry's destination inclusively. Kind 1 tests whether a route string names
 * that entry's destination. Any other kind records the center of a laid out element in a
 * MutableState.
 */
package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavBackStackEntry as SubModuleCardHolder

class NavigateAndCompareFunction(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = p1 as NavOptionsBuilder

                val origin = captured as NavBackStackEntry

                receiver.popUpTo(origin.destination.id, PopUpToFunction(0) as PopUpToBuilder.() -> Unit)
                return Unit
            }
            1 -> {
                val request = p1 as String

                val entry = captured as SubModuleCardHolder

                val route = request

                // Exact, case-sensitive equality against the entry's destination route.
                val x = route == entry.destination.route
                // Returns a Boolean, and a destination whose route is null never matches.
                return x
            }
            else -> {
                val p = p1 as LayoutCoordinates

                val receiver = captured as MutableState<Offset>

                // Center of the laid out element
                val centerX = p.size.width / 2.0f
                val centerY = p.size.height / 2.0f
                // Integer sizes divided by a float give fractional centers: a 101 by 40 element
                // yields Offset(50.5, 20.0), in the element's own coordinates.
                receiver.value = Offset(centerX, centerY)
                return Unit
            }
        }
    }
}
