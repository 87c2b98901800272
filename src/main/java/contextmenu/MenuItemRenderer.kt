package contextmenu

class MenuItemRenderer(
    private val menu: MenuStyle,
    private val content: androidx.compose.runtime.internal.ComposableLambdaImpl,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // changed is ignored. The flags passed on always come from 385.
        val checkedChanges: Int = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385)
        menuColumn(menu, content, composer, checkedChanges)
    }
}
