/*
 * Holds one shared button-content lambda that shows the try-again string as text, in a small body
 * style with a white color resource.
 */
package app.ui.consent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.bodyStyleSmall

object ComposableCache {
    val buttonContent: @Composable RowScope.() -> Unit = {
        val string = stringResource(R.string.try_again)
        val style = bodyStyleSmall(R.color.white)

        Text(
            text = string,
            style = style
        )
    }
}
