/*
 * Serves as a two-argument callback whose mode is fixed by the constructor used. The
 * NavHostController constructor sets kind 0, which navigates with a position and a ModuleVo. The
 * Modifier constructor sets kind 1, which draws EmptyIcon with that modifier inside the given
 * Composer.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.submodule.ui.SubModuleCard.EmptyIcon
import app.module.ModuleVo

class ModuleOrCacheFunction private constructor(
    val kind: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Unit> {

    constructor(target: androidx.navigation.NavHostController) : this(0, target)

    constructor(modifier: Modifier, flags: Int) : this(1, modifier)

    override fun invoke(p1: Any?, p2: Any?) {
        if (kind == 0) {
            val p = p1 as Int

            val module = p2 as ModuleVo
            (captured as androidx.navigation.NavHostController).navigateToPeldeRio(p, module)
            return
        }
        val value = p1 as Composer

        p2 as Int

        val it = captured as Modifier
        val index = D.d_2.r(1)
        val onClick = index
        (@androidx.compose.runtime.Composable { EmptyIcon(it) } as (Composer, Int) -> Unit)(value, onClick)
    }
}
