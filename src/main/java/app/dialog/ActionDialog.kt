package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** Tells the user the audio was removed; the close button, a back press or a tap outside call onDismiss. */
@Composable
fun ActionDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.text_close)) } },
        text = { Text(stringResource(R.string.text_message)) },
    )
}
