package app.ads.interstitial

import app.navigation2.ModuleNavigateEffect2
import app.appconfig.AppConfigManager

/**
 * Adapts a module click (content id, SectionType) on the home screen to navigateToContent, as ModuleNavigateEffect2 does.
 */
class ActionDispatcher(source: AppConfigManager, target: androidx.navigation.NavController) : ModuleNavigateEffect2(source, target)
