/*
 * Draws a screen's top bar. A fixed-height column holds a thick colored divider above a Material 3
 * app bar, and the app bar's title area carries a back button and the screen title. The caller
 * supplies the title text and the back action, and the modifier applies to the outer column.
 */
package app.compose.panel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.theme.chipStyle
import app.theme.screenWindowInsets as topAppBarInsets

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The small spacing height applies to the whole column, so the divider and the app bar share
    // that one height instead of each sizing itself.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dimen_space_between_items_small)),
    ) {
        // This is drawn first, so it sits above the app bar as a colored band of the given
        // thickness.
        HorizontalDivider(
            color = colorResource(R.color.submodule_background_base),
            thickness = dimensionResource(R.dimen.dimen_10),
        )
        // The window insets come from the theme's screen insets, imported under a local alias, and
        // the container color comes from the toolbar color resource.
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            title = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // A tap calls the caller's onBackPressed, and the bar keeps no navigation
                    // logic of its own.
                    IconButton(onClick = { onBackPressed() }) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "localized description",
                        )
                    }
                    // The title is uppercased before it is shown and cut to one line with an
                    // ellipsis, so a long title never wraps inside the bar.
                    Text(
                        text = title.uppercase(),
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = chipStyle(2131099787),
                    )
                }
            },
            colors =
                TopAppBarDefaults.topAppBarColors(
                    colorResource(R.color.top_toolbar_color),
                ),
            windowInsets = topAppBarInsets(),
        )
    }
}
