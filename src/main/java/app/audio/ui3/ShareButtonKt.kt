/*
 * Shows a share icon button that calls onShare when tapped and gives accessibility services a
 * localized share label.
 */
package app.audio.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.R

@Composable
public fun ShareButton(onShare: () -> Unit, modifier: Modifier = Modifier) {
    // This is resolved outside the semantics lambda, which is not composable.
    val accessibilityString: String = stringResource(R.string.share)
    IconButton(
        onClick = onShare,
        modifier = modifier.semantics { contentDescription = accessibilityString }
    ) {
        // A null description avoids repeating the button's label.
        Icon(
            imageVector = Icons.Filled.Share,
            contentDescription = null
        )
    }
}
