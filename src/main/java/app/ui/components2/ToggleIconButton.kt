/*
 * Renders a round button that shows either a play or a pause icon, and ignores taps while loading.
 * The checked flag picks both the drawn icon and the spoken label. The selected flag picks the
 * primary or secondary colour set for the container, spinner and icon. The loading flag swaps the
 * icon for a spinner and drops clicks. The button keeps no state of its own, so the caller must
 * flip checked, selected and loading after onClick.
 */
package app.ui.components2

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.R

/**
 * The dimension named by outerPaddingRes sets the whole button's size, and the one named by
 * innerPaddingRes sets only the icon's size.
 */
@Composable
fun ToggleIconButton(
    @DimenRes outerPaddingRes: Int,
    @DimenRes innerPaddingRes: Int,
    onClick: () -> Unit,
    selected: Boolean,
    checked: Boolean = false,
    loading: Boolean = false,
    modifier: Modifier = Modifier
) {
    // The label is attached through semantics on the button itself, so it stays readable while the
    // spinner replaces the icon; checked = true reads as pause.
    val accessibilityLabel = stringResource(if (checked) R.string.accessibility_pause_stream else R.string.accessibility_play_stream)

    IconButton(
        onClick = {
            if (!loading) {
                // This line is reached only when loading is false, so taps made during a pending
                // operation are dropped, not queued for later.
                onClick()
            }
        },
        modifier = modifier
            .size(dimensionResource(id = outerPaddingRes))
            .semantics { contentDescription = accessibilityLabel },
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = colorResource(if (selected) R.color.button_primary else R.color.button_secondary)
        )
    ) {
        // Show loading indicator or icon based on state
        if (loading) {
            CircularProgressIndicator(
                color = colorResource(if (selected) R.color.progress_on_primary else R.color.progress_on_secondary)
            )
        } else {
            // The contentDescription here is null because the enclosing button's semantics already
            // carry the play or pause label.
            Icon(
                painter = if (checked) {
                    painterResource(R.drawable.ic_pause_button)
                } else {
                    painterResource(R.drawable.ic_play_button)
                },
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = innerPaddingRes)),
                tint = colorResource(if (selected) R.color.icon_on_primary else R.color.icon_on_secondary)
            )
        }
    }
}
