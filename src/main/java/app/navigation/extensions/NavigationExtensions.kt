package app.navigation.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation.Screen

/**
 * Navigates to the destination registered under [route], handing it [args]; the destination
 * reads them from its back stack entry's arguments (merged with the defaults it declares).
 */
fun NavController.navigateWithArgs(route: String, args: Bundle, navOptions: NavOptions? = null) {
    val destination = checkNotNull(graph.findNode(route)) { "No destination for route $route" }
    navigate(destination.id, args, navOptions)
}

/** Opens [screen]'s route on top of the back stack (the drawer and menu entries). */
fun NavController.navigateToScreen(screen: Screen) {
    navigate(screen.route)
}

/** Navigates to [screen], taking the current destination off the back stack. */
fun NavController.navigateToScreenReplacing(screen: Screen) {
    val current = currentDestination?.id
    navigate(screen.route) {
        if (current != null) popUpTo(current) { inclusive = true }
    }
}
