/*
 * Supplies the retry button's label: centred, small white body text taken from the
 * retry_download_update string. As a RowScope extension, it can only be called inside row-scoped
 * content such as a Button's.
 */
package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.theme.bodyStyleSmall

@Composable
fun RowScope.RetryButtonContent() {
    Text(
        text = stringResource(id = R.string.retry_download_update),
        textAlign = TextAlign.Center,
        style = bodyStyleSmall(R.color.color_white)
    )
}
