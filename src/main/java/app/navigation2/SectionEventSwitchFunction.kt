/*
 * Opens content for a Long id and a SectionType through navigateToContent, using the captured
 * config manager and controller, and the kind value does not change the outcome.
 */
package app.navigation2

import app.appconfig.AppConfigManager
import app.section.SectionType

class SectionEventSwitchFunction(
    val source: AppConfigManager,
    val target: androidx.navigation.NavController,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val p = p1 as Long

        val argument = p2 as SectionType
        // Each branch casts the NavController to NavHostController, which throws
        // ClassCastException for any other controller type.
        when (kind) {
            0 -> {

                val source = source

                val scope = target
                navigateToContent(source, p, argument, scope as androidx.navigation.NavHostController)
            }
            else -> {

                val source = source

                val scope = target
                navigateToContent(source, p, argument, scope as androidx.navigation.NavHostController)
            }
        }
    }
}
