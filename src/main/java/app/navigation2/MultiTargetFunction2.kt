/*
 * Provides three two-argument callbacks picked by kind. Kind 0 opens content for a Long id and a
 * SectionType through navigateToContent. Kind 1 draws SectionScreen for a section holder and a
 * modifier. Any other kind draws the error content with an error state and a retry action. The two
 * captured values must match the kind, or the casts throw ClassCastException.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.appconfig.AppConfigManager
import app.ui2.StateScreens.UiStateContent as ErrorDialog
import app.section.SectionType
import app.sections.SectionScreen
import app.ui.state.ErrorScreenState
import app.viewmodel.SectionHolder

class MultiTargetFunction2 private constructor(
    val kind: Int,
    val captured: Any?,
    val captured2: Any?,
) : Function2<Any?, Any?, Unit> {

    constructor(source: AppConfigManager, target: androidx.navigation.NavHostController) : this(0, source, target)

    /**
     * This constructor takes kind from the caller, so it can build any of the three modes; kind 0
     * then needs an AppConfigManager and a NavHostController.
     */
    constructor(captured: Any?, flags: Int, kind: Int, captured2: Any?) : this(kind, captured, captured2)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val p = p1 as Long
                val receiver = p2 as SectionType

                val source = captured as AppConfigManager
                val scope = captured2 as androidx.navigation.NavHostController
                navigateToContent(source, p, receiver, scope)
            }
            1 -> {
                val value = p1 as Composer
                p2 as Int

                val index = 1
                val arg = D.d_2.r(index)

                val section = captured as SectionHolder
                val modifier = captured2 as Modifier
                (@androidx.compose.runtime.Composable { SectionScreen(section, modifier) } as (Composer, Int) -> Unit)(value, arg)
            }
            else -> {
                val value = p1 as Composer
                p2 as Int

                val index = 1
                val arg = D.d_2.r(index)

                val message = captured as ErrorScreenState
                // The error content always gets a plain Modifier rather than one supplied by the
                // caller.
                val action = captured2 as Function0<Unit>
                (@androidx.compose.runtime.Composable { ErrorDialog(message, Modifier, action) } as (Composer, Int) -> Unit)(value, arg)
            }
        }
    }
}
