/*
 * Chooses between two single-argument callbacks by kind. Kind 0 adds an inclusive pop up to the
 * captured back stack entry's destination to the navigation options. Any other kind sets the
 * captured string as the semantics content description.
 */
package app.navigation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigateOrSemanticsFunction(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val receiver = p1 as NavOptionsBuilder

            val origin = captured as NavBackStackEntry

            receiver.popUpTo(origin.destination.id) { inclusive = true }
            return Unit
        }
        val receiver = p1 as SemanticsPropertyReceiver

        val contentDescription = captured as String

        receiver.contentDescription = contentDescription
        return Unit
    }
}
