package app.home3

/**
 * The on-air row's click, remembered per onDismiss: calls it.
 */
class StubAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
