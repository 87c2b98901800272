package contextmenu

class LabelRenderer(
    private val label: String,
    private val menu: MenuStyle,
    private val action: () -> Unit,
    private val flags: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // changed is ignored. The stored flags with bit 1 set are used instead.
        val changedFlags = D.d_2.r(flags or 1)
        menuItem(label, menu, action, composer, changedFlags)
    }
}
