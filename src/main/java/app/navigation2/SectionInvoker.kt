package app.navigation2

import app.appconfig.AppConfigManager

/**
 * Adapts a module click (content id, SectionType) on the module screen to navigateToContent, as ModuleNavigateEffect2 does.
 */
class SectionInvoker(source: AppConfigManager, target: androidx.navigation.NavController) : ModuleNavigateEffect2(source, target)
