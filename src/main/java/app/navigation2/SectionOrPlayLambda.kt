package app.navigation2

import app.appconfig.AppConfigManager
import app.module.SubModuleVo

/**
 * Adapts a home module click (SubModuleVo, Boolean) to navigateToContent with the module's id and
 * content template.
 */
class SectionOrPlayLambda(
    val source: AppConfigManager,
    val target: androidx.navigation.NavHostController,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val module = p1 as SubModuleVo
        p2 as Boolean
        navigateToContent(source, module.id, module.contentTemplate, target)
    }
}
