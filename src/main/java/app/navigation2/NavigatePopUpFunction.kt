/*
 * Adds a pop up rule to navigation options. For kind 0 the rule is inclusive of the captured back
 * stack entry's destination, and for any other kind it pops up to a Screen's route.
 */
package app.navigation2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.Screen

class NavigatePopUpFunction(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as NavOptionsBuilder

        if (kind == 0) {

            val origin = captured as NavBackStackEntry

            receiver.popUpTo(origin.destination.id) { inclusive = true }
            return Unit
        }
        val origin = captured as Screen

        val next = origin.route
        val route = next
        // Fails with "Cannot pop up to an empty route" for a blank route
        receiver.popUpTo(route) {
            // The pop is exclusive, so the Screen's own destination stays on the back stack.
            inclusive = false
        }
        return Unit
    }
}
