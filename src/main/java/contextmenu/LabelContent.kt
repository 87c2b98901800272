/*
 * Slot body that reads a label string from the label object, passes blank labels to L.c_2.c, and
 * then renders a menu item with the stored content action.
 */
package contextmenu

class LabelContent(
    private val label: U.K_2,
    private val content: () -> Unit
) : (MenuStyle, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(menu: MenuStyle, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // If the caller left bits 1–2 clear, the menu is compared here: 4 means changed, 2 means
        // unchanged.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(menu)) 4 else 2
        }

        // The body runs unless the masked bits equal 18. Bit 0 forces it to run.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val value = label.invoke(composer, 0) as String

            if (value.isBlank()) {
                L.c_2.c("Label must not be blank")
            }

            menuItem(value, menu, content, composer, flags shl 6 and 0x380)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
