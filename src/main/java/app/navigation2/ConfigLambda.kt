/*
 * Runs one of two Unit-returning callbacks chosen by kind: kind 0 turns on launchSingleTop in
 * navigation options, and any other kind only casts its semantics receiver.
 */
package app.navigation2

class ConfigLambda(
    val kind: Int,) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
       when (kind) {
           0 -> {
               (p1 as androidx.navigation.NavOptionsBuilder).launchSingleTop = true
           }
           else -> {
               p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
           }
       }
        return Unit
    }
}
