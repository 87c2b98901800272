/*
 * Shows a fixed-size profile card centred on a full-screen surface, with an icon, a title and the
 * user's display name stacked in a column. Content reads its state from an UpdateStateViewModel
 * supplied by Hilt. It recomposes whenever that state changes, so the shown name follows
 * displayName. When the name is blank, a string resource is shown in its place, so the card never
 * shows an empty line.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.theme.tinyStyle
import app.theme.wideStyle
import app.update3.UpdateStateViewModel

/**
 * In the card's modifier chain, background comes before padding, so the secondary colour fills the
 * whole fixed width and height and only the column is inset. The title and the name both take the
 * same fixed width from profile_text_width, and TextAlign.Center centres the name within that
 * width. A displayName of "" or "   " fails isNotBlank, so takeIf yields null and the elvis
 * operator shows the profile_screen_student string instead.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    viewModel: UpdateStateViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // updates are gathered while the screen is in the background. The by delegate makes every read
    // of state register for recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Full screen background
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.surface_main),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Fixed-size container box
        Box(
            modifier = Modifier
                .size(
                    width = dimensionResource(id = R.dimen.profile_card_width),
                    height = dimensionResource(id = R.dimen.profile_card_height)
                )
                .background(
                    color = colorResource(id = R.color.surface_secondary),
                    shape = RectangleShape
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.profile_card_padding_horizontal),
                    vertical = dimensionResource(id = R.dimen.profile_card_padding_vertical)
                )
        ) {
            // Content column, centered horizontally
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Profile icon
                Icon(
                    painter = painterResource(id = R.drawable.ic_profile_icon),
                    contentDescription = "",
                    tint = colorResource(id = R.color.icon_primary)
                )
                // Title
                Text(
                    text = stringResource(R.string.profile_screen_logged_in_as),
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.profile_text_width))
                        .padding(
                            top = dimensionResource(id = R.dimen.profile_title_padding_top),
                            bottom = dimensionResource(id = R.dimen.profile_title_padding_bottom)
                        ),
                    style = wideStyle(R.color.text_primary)
                )
                // Display name, or a fallback text when it is blank
                Text(
                    text = state.displayName.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.profile_screen_student),
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.profile_text_width))
                        .padding(
                            bottom = dimensionResource(id = R.dimen.profile_name_padding_bottom)
                        ),
                    style = tinyStyle(R.color.text_status),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
