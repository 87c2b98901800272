/*
 * Navigates the captured controller with an Int position and a ModuleVo, and every kind value
 * takes the same path.
 */
package app.navigation2

import app.module.ModuleVo

class ModuleSetupSwitchFunction(
    val target: androidx.navigation.NavController,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val p = p1 as Int

        val arg = p2 as ModuleVo
        // Both branches cast the target to NavHostController, so a plain NavController here throws
        // ClassCastException.
        when (kind) {
            0 -> {
                (target as androidx.navigation.NavHostController).navigateToPeldeRio(p, arg)
                return
            }
            else -> {
                (target as androidx.navigation.NavHostController).navigateToPeldeRio(p, arg)
                return
            }
        }
    }
}
