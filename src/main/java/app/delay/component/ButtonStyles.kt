/*
 * Supplies a reusable row-scoped composable that renders the localized button label in the small
 * body style, tinted with the button text color.
 */
package app.delay.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.bodyStyleSmall

object ButtonStyles {
    val buttonStyle: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_label),
            style = bodyStyleSmall(R.color.button_text),
        )
    }
}
