package drawer

import androidx.compose.runtime.MutableState
import app.radio.RadioViewModel

/**
 * The home header's station button: it raises the flag that shows the station dialog over home.
 * Kind 1 is the only kind.
 */
class DrawerItemTextUpdater(
    private val kind: Int,
    private val viewModel: RadioViewModel,
    private val isDialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isDialogShown.value = true
    }
}
