/*
 * Shows an ErrorItem in a ConfirmDialog, giving the same dismiss callback to the dialog and its
 * button.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.ErrorItem

@Composable
fun ErrorDialog(modifier: Modifier = Modifier, onDismissRequest: () -> Unit, item: ErrorItem) {
    ConfirmDialog(onDismissRequest, null) {
        ErrorDialogContent(
            item, onDismissRequest,
        )
    }
}
