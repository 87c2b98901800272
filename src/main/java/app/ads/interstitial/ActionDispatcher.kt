package app.ads.interstitial

import app.navigation2.navigateToContent

import app.appconfig.AppConfigManager
import app.section.SectionType

/**
 * Adapts a module click (content id, SectionType) on the home screen to navigateToContent.
 */
class ActionDispatcher(
    val source: AppConfigManager,
    val target: androidx.navigation.NavController,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        navigateToContent(source, p1 as Long, p2 as SectionType, target as androidx.navigation.NavHostController)
    }
}
