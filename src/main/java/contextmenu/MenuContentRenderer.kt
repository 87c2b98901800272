/*
 * Column content lambda that keeps one remembered SlotHolder across recompositions. Each pass lets
 * the modifier callback refill the holder's slots, then renders them with the menu style.
 */
package contextmenu

import Y.h0_2

class MenuContentRenderer(
    private val menu: MenuStyle,
    private val modifier: h0_2
) : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(menuState: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, flags: Int) {
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            var id = composer.rememberedValue()
            // On first composition rememberedValue returns Composer.Empty, so a holder is created
            // and stored only once.
            if (id == androidx.compose.runtime.Composer.Empty) {
                id = SlotHolder()
                composer.updateRememberedValue(id)
            }

            val modifiers = id as SlotHolder
            // The holder persists between passes, so clearing it first keeps slots from piling up
            // on each recomposition.
            modifiers.slots.clear()
            modifier.invoke(modifiers)
            modifiers.render(menu = menu, composer = composer, i = 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
