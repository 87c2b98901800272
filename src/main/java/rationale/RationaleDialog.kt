package rationale

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.StateViewModel
import app.ui.dialog.DialogScreen

/**
 * The dialog of start-up's WHATS_NEW step: the "what's new" cards of [StateViewModel] in
 * DialogScreen. A null modifier or view model takes DialogScreen's defaults.
 */
@Composable
fun RationaleDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier? = null,
    viewModel: StateViewModel? = null,
) {
    DialogScreen(onDismissRequest, modifier ?: Modifier, viewModel ?: hiltViewModel())
}
