package app.ui.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog.DialogWithContent
import app.beldanor.ui.AcceptDialog
import app.whatsnew.WhatsNewUiState
import app.ui.StateViewModel

/**
 * Shows the body for the current view-model state inside DialogWithContent. Closing is always
 * routed to the caller's onDismissRequest.
 */
@Composable
fun DialogScreen(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StateViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the content updates only while
    // the screen is active.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The body is the accept dialog of the "what's new" cards; its button closes the dialog through
    // onDismissRequest.
    DialogWithContent(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        content = { AcceptDialog(state as WhatsNewUiState, onDismissRequest) }
    )
}
