package app.navigation2

import app.module.ModuleVo

/**
 * Adapts a vertical video click (start index, ModuleVo) on the module list to navigateToPeldeRio.
 */
class ModuleNavigateEffect(
    val target: androidx.navigation.NavController,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        (target as androidx.navigation.NavHostController).navigateToPeldeRio(p1 as Int, p2 as ModuleVo)
    }
}
