/*
 * Restart lambda that calls menuPopup again with its stored placement, action and modifier,
 * passing the stored flags with bit 0 set.
 */
package contextmenu

import Y.h0_2

class MenuRenderer(
    private val state: MenuPlacement,
    private val action: () -> Unit,
    private val modifier: h0_2,
    private val flags: Int
) : (f0.i_2, Int) -> Unit {

    override fun invoke(composer: f0.i_2, changed: Int) {
        val changedFlags = D.d_2.r(flags or 1)
        menuPopup(state, action, modifier, composer, changedFlags)
    }
}
