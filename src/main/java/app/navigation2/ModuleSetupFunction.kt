/*
 * Passes an Int position and a ModuleVo to navigateToPeldeRio on the captured NavHostController;
 * arguments of any other type throw ClassCastException.
 */
package app.navigation2

import app.module.ModuleVo

class ModuleSetupFunction(
    val target: androidx.navigation.NavHostController,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val p = p1 as Int

        val arg = p2 as ModuleVo
        target.navigateToPeldeRio(p, arg)
    }
}
