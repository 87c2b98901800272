/*
 * Supplies the confirm-button label for drawClearDialog: one string-resource text drawn in a small
 * body style.
 */
package app.clear

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.bodyStyleSmall

internal val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131886224),
        style = bodyStyleSmall(2131100009),
    )
}
