/*
 * Shows a grey footnote-styled message saying no information is available, centered in all the
 * space the caller's modifier leaves.
 */
package app.dialog2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.footnoteStyle

@Composable
internal fun EmptyMessage(modifier: Modifier = Modifier) {
    // fillMaxSize comes after the caller's modifier, so any padding or size the caller sets
    // applies first and the message centers inside what remains.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = R.string.no_information_available),
            style = footnoteStyle(R.color.grey_color_text),
        )
    }
}
