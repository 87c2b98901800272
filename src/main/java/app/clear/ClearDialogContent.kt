/*
 * Renders a full-screen dialog from a ClearDialog: an image loaded through ImageLoader, an
 * optional title, the message and a detail caption are stacked in a padded column, and a
 * full-width confirm button is layered over the bottom of the same Box. The button is the only
 * interactive element. Pressing it passes the dialog to the optional onConfirm callback and then
 * runs clearState, so callers receive the dialog before their state is reset.
 */
package app.clear

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.dialog.ClearDialog
import app.image.ImageScale
import images.ImageLoader
import app.image.ImageSize
import app.theme.boldStyle
import app.theme.captionStyle
import app.theme.titleStyle
import app.image.compose.AsyncImage

@Composable
fun drawClearDialog(
    dialog: ClearDialog,
    clearState: () -> Unit,
    modifier: Modifier,
    onConfirm: ((ClearDialog) -> Unit)?,
) {
    // The Box lets the button column align to BottomCenter on its own, so it is drawn on top of
    // the content column rather than after it.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(2131166623),
            ),
            modifier = Modifier
                .padding(horizontal = dimensionResource(2131166622))
                .fillMaxSize(),
        ) {
            val context = LocalContext.current
            // The image is requested from ImageLoader at a fixed ImageSize preset, with stretched
            // scaling and rounding, and is then cropped into the fixed height and width that the
            // modifier sets.
            AsyncImage(
                model = ImageLoader.load(
                    context = context,
                    url = dialog.imageUrl,
                    size = ImageSize.SIZE_296_166_X3,
                    scale = ImageScale.STRETCHED_IMAGE,
                    rounded = true,
                ),
                contentDescription = "",
                modifier = Modifier
                    .height(dimensionResource(2131166624))
                    .width(dimensionResource(2131166625)),
                contentScale = ContentScale.Crop,
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(2131166626),
                ),
            ) {
                // An empty title is skipped entirely, so no blank row or extra spacing appears;
                // the message and detail are always emitted, even when they are empty.
                if (dialog.title.isNotEmpty()) {
                    val title = titleStyle(2131100010)
                    Text(text = dialog.title, style = title)
                }
                Text(
                    text = dialog.message,
                    style = boldStyle(2131100012),
                    textAlign = TextAlign.Start,
                )
            }
            Text(text = dialog.detail, style = captionStyle(2131100011))
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(dimensionResource(2131166621))
                .fillMaxWidth(),
        ) {
            // onConfirm runs before clearState, so the callback still sees the dialog; when
            // onConfirm is null, a press only clears state.
            Button(
                onClick = {
                    onConfirm?.invoke(dialog)
                    clearState()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(2131166620)),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(2131100008)),
                content = buttonContent,
            )
        }
    }
}
