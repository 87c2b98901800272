/*
 * Builds a menu column, unless composition may skip it. Its content is a MenuContentRenderer
 * wrapped by n0.c_2.c under a fixed key.
 */
package contextmenu

import Y.h0_2

class MenuHost(
    private val menu: MenuStyle,
    private val modifier: h0_2
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skipping is possible only when bits 0–1 equal 2. Bit 0 forces the call.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            menuColumn(
                menu,
                n0.c_2.c(1156688164, MenuContentRenderer(menu, modifier), composer),
                composer,
                384
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
