/*
 * Draws the top header: a thin divider line above a full-width app bar. The bar's title slot holds
 * a menu button and either a logo image or the title text. The test tag is read from string
 * resources and passed down with the click handler, and the bar's background colour is chosen by
 * comparing the title.
 */
package app.radio.drawer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.theme.screenWindowInsets as topBarWindowInsets
import app.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HeaderBar(
    title: String,
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    onClick: () -> Unit,
) {
    // The tag is resolved here during composition, so HeaderContent receives a plain string for
    // its button.
    val testTag = stringResource(R.string.appbar_home_button_test_tag)
    Column {
        HorizontalDivider(
            thickness = dimensionResource(R.dimen.header_divider_thickness),
            color = colorResource(R.color.header_divider)
        )
        // The same modifier goes to the bar and, through HeaderContent, also to its inner box and
        // button.
        TopAppBar(
            title = { HeaderContent(modifier, testTag, onClick, imageUrl, title) },
            modifier = modifier.fillMaxWidth(),
            windowInsets = topBarWindowInsets(),
            colors = TopAppBarDefaults.topAppBarColors(
                // The "TRECE" title gets its own bar colour
                containerColor = colorResource(
                    if (title == "TRECE") R.color.header_background_alt else R.color.header_background
                )
            )
        )
    }
}
