package app.navigation2

import app.appconfig.AppConfigManager
import app.section.SectionType

/**
 * Adapts a module click (content id, SectionType) on the module list to navigateToContent; the other
 * screens' module clicks go the same way under their own names.
 */
open class ModuleNavigateEffect2(
    val source: AppConfigManager,
    val target: androidx.navigation.NavController,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        navigateToContent(source, p1 as Long, p2 as SectionType, target as androidx.navigation.NavHostController)
    }
}
