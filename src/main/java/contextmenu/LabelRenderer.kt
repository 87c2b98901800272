/*
 * Restart lambda that calls menuItem again with its stored arguments, passing the stored flags
 * with bit 0 set through D.d_2.r.
 */
package contextmenu

class LabelRenderer(
    private val label: String,
    private val menu: MenuStyle,
    private val action: () -> Unit,
    private val flags: Int
) : (f0.i_2, Int) -> Unit {

    override fun invoke(composer: f0.i_2, changed: Int) {
        val changedFlags = D.d_2.r(flags or 1)
        menuItem(label, menu, action, composer, changedFlags)
    }
}
