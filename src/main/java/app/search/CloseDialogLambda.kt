/*
 * Renders the search screen in dialog layout as a composable taking the scaffold's content
 * padding, and passes the close callback through unchanged.
 */
package app.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import layout.LayoutType

class CloseDialogLambda(
    private val onClose: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        searchScreen(
            onClose = onClose,
            dialogType = LayoutType.DIALOG,
            modifier = Modifier.padding(contentPadding)
        )
    }
}
