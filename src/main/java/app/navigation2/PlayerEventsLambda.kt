package app.navigation2

import app.module.ModuleVo

/**
 * kind 0 adapts a vertical video click (start index, ModuleVo) to navigateToPeldeRio on the
 * captured NavController.
 */
class PlayerEventsLambda(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        if (kind == 0) {
            (target as androidx.navigation.NavHostController).navigateToPeldeRio(p1 as Int, p2 as ModuleVo)
        }
    }
}
