package contextmenu

class MenuItemRenderer(
    private val menu: MenuStyle,
    private val content: androidx.compose.runtime.internal.ComposableLambda,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // changed is ignored. The flags passed on always come from 385.
        val checkedChanges: Int = D.d_2.r(385)
        menuColumn(menu, content, composer, checkedChanges)
    }
}
