/*
 * Opens content for a Long id and a SectionType by calling navigateToContent with the captured
 * config manager and NavHostController; other argument types throw ClassCastException.
 */
package app.navigation2

import app.appconfig.AppConfigManager
import app.section.SectionType

class SectionEventFunction(
    val source: AppConfigManager,
    val target: androidx.navigation.NavHostController,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val p = p1 as Long

        val argument = p2 as SectionType
        navigateToContent(source, p, argument, target)
    }
}
