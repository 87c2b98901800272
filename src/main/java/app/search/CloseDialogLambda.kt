package app.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Dialog body that shows the search screen in DIALOG mode, padded by the insets the host passes
 * in.
 */
class CloseDialogLambda(
    private val onClose: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        searchScreen(
            onClose = onClose,
            dialogType = DialogType.DIALOG,
            modifier = Modifier.padding(contentPadding)
        )
    }
}
