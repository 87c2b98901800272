package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/**
 * Tells the user the audio is downloaded: confirming opens the downloads (onConfirm), closing, a
 * back press or a tap outside call onDismiss.
 */
@Composable
fun DownloadDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.text_close)) } },
        text = { Text(stringResource(R.string.labeled_icon_downloaded)) },
        modifier = modifier,
    )
}
