/*
 * Restart lambda that calls menuColumn with its stored menu and content, always passing
 * D.d_2.r(385).
 */
package contextmenu

class MenuItemRenderer(
    private val menu: MenuStyle,
    private val content: n0.b_2,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : (f0.i_2, Int) -> Unit {

    override fun invoke(composer: f0.i_2, changed: Int) {
        val checkedChanges: Int = D.d_2.r(385)
        menuColumn(menu, content, composer, checkedChanges)
    }
}
