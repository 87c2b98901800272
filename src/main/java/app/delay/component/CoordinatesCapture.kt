/*
 * Acts as a one-argument callback whose kind decides the work: writing a measured layout dimension
 * into a shared float holder, or turning a promoted module into a screen that replaces the current
 * navigation destination.
 */
package app.delay.component

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.NavHostController
import app.data.module.PromotedModule
import app.navigation.Screen
import app.navigation.extensions.navigateToScreenReplacing as replace
import kotlin.jvm.internal.Ref

class CoordinatesCapture(
    val target: Any,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        // kind 0 records the measured height, kind 1 the width, any other kind opens the promoted module
        when (kind) {
            0 -> (target as Ref.FloatRef).element = (p as LayoutCoordinates).size.height.toFloat()

            1 -> (target as Ref.FloatRef).element = (p as LayoutCoordinates).size.width.toFloat()

            else -> {
                // target and p are cast according to kind, so a pair that does not match its kind
                // throws ClassCastException when called.
                val module = p as PromotedModule
                val screen = when (module) {
                    PromotedModule.DownloadedMedia -> Screen.DownloadedMedia
                    else -> null
                }
                // Only DownloadedMedia maps to a screen; every other module leaves navigation
                // untouched.
                screen?.let { (target as NavHostController).replace(it) }
            }
        }
    }
}
