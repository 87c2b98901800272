package app.navigation2

import app.appconfig.AppConfigManager
import app.module.ModuleVo

/**
 * Adapts a home module click (position, ModuleVo) to navigateToContent with the module's content
 * id and content template.
 */
class SectionOrPlayLambda(
    val source: AppConfigManager,
    val target: androidx.navigation.NavHostController,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as Int
        val module = p2 as ModuleVo
        navigateToContent(source, module.contentId, module.contentTemplate, target)
    }
}
