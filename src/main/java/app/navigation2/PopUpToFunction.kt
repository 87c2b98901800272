/*
 * For kind 0 it marks a pop up as inclusive; any other kind only checks that its argument is an
 * AudioModuleVo and does nothing else.
 */
package app.navigation2

import androidx.navigation.PopUpToBuilder
import app.data.audio.AudioModuleVo

class PopUpToFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val receiver = p1 as PopUpToBuilder

            val inclusive = true

            val p = inclusive
            receiver.inclusive = p

            return Unit
        }
        p1 as AudioModuleVo

        return Unit
    }
}
