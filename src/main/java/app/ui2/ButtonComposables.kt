/*
 * Holds the shared retry-button label used as Button content, built from the localized retry
 * string and a themed text style.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.buttonTextStyle
import es.raltalix.project.android.R

object ButtonComposables {
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.retry),
            style = buttonTextStyle(2131099817),
        )
    }
}
