package app.dialog

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows content on a surface in a dialog window; a null modifier means none. A back press or a tap
 * outside calls onDismissRequest.
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    content: @Composable () -> Unit,
) {
    DialogWithContent(onDismissRequest, modifier ?: Modifier) {
        Surface(content = content)
    }
}
