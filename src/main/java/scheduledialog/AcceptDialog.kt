/*
 * Shows a dialog whose content is AcceptDialogContent. The content's scheduled action goes to the
 * accept callback. The ScheduleViewModel defaults to the one Hilt provides for the nearest view
 * model store owner.
 */
package scheduledialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.DialogWithContent
import schedule.ScheduleViewModel

@Composable
fun AcceptDialog(
    onAcceptRequest :   (String) -> Unit,
    onDismissRequest:   () -> Unit,
    modifier        :   Modifier = Modifier,
    viewModel: ScheduleViewModel = hiltViewModel()
) {
    // onDismissRequest goes both to the dialog and to the content's cancel action, so both paths
    // end in the same callback.
    DialogWithContent(
        onDismissRequest = onDismissRequest,
        modifier         = modifier,
        content          = {
            AcceptDialogContent(
                onCancelRequest      = onDismissRequest,
                viewModel            = viewModel,
                onScheduledRequest   = onAcceptRequest,
            )
        }
    )
}
