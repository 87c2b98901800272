/*
 * Shows a full-screen update prompt: a cropped background image behind a fixed-width card holding
 * an icon, a version title, a message and a retry button. The UI state comes from
 * UpdateViewModel's state flow, collected with lifecycle awareness so collection pauses while the
 * screen is below STARTED. Tapping the button hands the current URI handler to onRetryClicked on
 * the view model. The view model's isUpdateRequired decides which of two size pairs the button
 * uses, and the label comes from ButtonStyles.buttonContent.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.theme.boldStyle
import app.theme.captionStyle
import app.update2.UpdateViewModel

object ProfileScreen {
    /**
     * The viewModel parameter defaults to a Hilt-provided instance, and callers can pass one
     * explicitly instead.
     */
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        viewModel: UpdateViewModel = hiltViewModel()
    ) {
        // Because of the delegate, each new state emitted by the flow recomposes the parts that
        // read uiState.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // The handler is captured here because LocalUriHandler can only be read during
        // composition, while the onClick lambda runs later, outside it.
        val uriHandler = LocalUriHandler.current
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(R.color.update_background)),
            contentAlignment = Alignment.Center
        ) {
            // The image is decorative: a null contentDescription and an empty clearAndSetSemantics
            // block keep it out of the accessibility tree. The background colour shows through any
            // transparent parts of the drawable.
            Image(
                painter = painterResource(R.drawable.update_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.update_background))
                    .clearAndSetSemantics { },
                contentScale = ContentScale.Crop
            )
            // The card's width is fixed and its height wraps its content. Because background comes
            // before padding here, the padding lies inside the coloured card.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.update_card_width))
                    .background(colorResource(R.color.update_card_background))
                    .padding(
                        horizontal = dimensionResource(R.dimen.update_card_padding_horizontal),
                        vertical = dimensionResource(R.dimen.update_card_padding_vertical)
                    ),
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        painter = painterResource(R.drawable.ic_update),
                        contentDescription = "",
                        tint = colorResource(R.color.update_icon_tint)
                    )
                    Text(
                        text = stringResource(id = R.string.current_version),
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.update_text_width))
                            .padding(
                                top = dimensionResource(R.dimen.update_title_padding_top),
                                bottom = dimensionResource(R.dimen.update_title_padding_bottom)
                            ),
                        style = boldStyle(R.color.update_title_text)
                    )
                    // If forceUpdateText is empty or only whitespace, such as "  ", takeUnless
                    // yields null and the latest_version_available string is shown instead.
                    // Otherwise the text is shown exactly as given.
                    val updateVersionLabel = uiState.forceUpdateText
                        .takeUnless { it.isBlank() }
                        ?: stringResource(id = R.string.latest_version_available)
                    Text(
                        text = updateVersionLabel,
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.update_text_width))
                            .padding(bottom = dimensionResource(R.dimen.update_description_padding_bottom)),
                        textAlign = TextAlign.Center,
                        style = captionStyle(R.color.color_black)
                    )

                    // Try Download Again Button
                    Button(
                        onClick = { viewModel.onRetryClicked(uriHandler) },
                        modifier = if (viewModel.isUpdateRequired) {
                            // When an update is required, the button uses the large width and
                            // height pair; otherwise the regular pair applies.
                            Modifier.size(
                                dimensionResource(R.dimen.update_button_width_large),
                                dimensionResource(R.dimen.update_button_height_large)
                            )
                        } else {
                            Modifier.size(
                                dimensionResource(R.dimen.update_button_width),
                                dimensionResource(R.dimen.update_button_height)
                            )
                        },
                        shape = RectangleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.update_button_background)
                        ),
                        content = ButtonStyles.buttonContent
                    )
                }
            }
        }
    }
}
