package app.navigation2

import app.appconfig.AppConfigManager

/**
 * Adapts a module click (content id, SectionType) on the home module list to navigateToContent, as ModuleNavigateEffect2 does.
 */
class SectionOpenHandler(source: AppConfigManager, target: androidx.navigation.NavController) : ModuleNavigateEffect2(source, target)
