package contextmenu

import Y.h0_2

class MenuContentRenderer(
    private val menu: MenuStyle,
    private val modifier: h0_2
) : (M.m_2, f0.i_2, Int) -> Unit {

    override fun invoke(menuState: M.m_2, composer: f0.i_2, flags: Int) {
        if (composer.A(flags and 1, (flags and 0x11) != 16)) {
            var id = composer.f()
            // The holder is created once, stored in the composer, and reused on later calls.
            if (id == f0.i_2.a_2.a) {
                id = SlotHolder()
                composer.C(id)
            }

            val modifiers = id as SlotHolder
            // Slots are cleared before modifier adds them again, so earlier passes do not
            // accumulate.
            modifiers.slots.clear()
            modifier.invoke(modifiers)
            modifiers.render(menu = menu, composer = composer, i = 0)
        } else {
            composer.v()
        }
    }
}
