package app.navigation.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Navigates to the destination registered under [route], handing it [args]; the destination
 * reads them from its back stack entry's arguments (merged with the defaults it declares).
 */
fun NavController.navigateWithArgs(route: String, args: Bundle, navOptions: NavOptions? = null) {
    val destination = checkNotNull(graph.findNode(route)) { "No destination for route $route" }
    navigate(destination.id, args, navOptions)
}
