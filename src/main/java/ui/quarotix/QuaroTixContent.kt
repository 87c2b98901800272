/*
 * Draws one clickable tile for a keep-listening audio item. A padded column holds a rounded square
 * image, an upper-cased title clipped to two lines and, when the item has progress, a progress
 * bar. Tapping anywhere on the tile passes the whole item state to onQuaroTix, and the play string
 * is used as the accessibility click label.
 */
package ui.quarotix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.audio.ui3.AudioProgressBar
import images.ImageLoader
import app.image.ImageScale
import app.image.ImageSize
import app.image.compose.AsyncImage
import app.R
import app.theme.detailStyle
import app.ui.state.KeepListeningAudioItemState
import java.util.Locale

@Composable
fun QuaroTixItem(
    module: KeepListeningAudioItemState,
    onQuaroTix: (KeepListeningAudioItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val playLabel = stringResource(id = R.string.play)
    // Remembered against module and onQuaroTix, so the same lambda instance is reused across
    // recompositions until either of them changes.
    val onClick = remember(module, onQuaroTix) { { onQuaroTix(module) } }
    // The click is added to the caller's modifier, so the whole Box, including the column's
    // padding, is the tap target.
    val frameModifier = modifier
        .clickable(
            onClickLabel = playLabel,
            onClick = onClick,
        )
    Box(
        modifier = frameModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The image URL, title and progress all come from this nested module rather than from the
        // item state itself.
        val subModule = module.module
        val context = LocalContext.current
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_content_default)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny_default)),
            horizontalAlignment = Alignment.Start,
        ) {
            // Because contentDescription is null, accessibility services treat the image as
            // decorative.
            AsyncImage(
                model = ImageLoader.load(
                    context = context,
                    url = subModule.imgUrl,
                    size = ImageSize.SQUARE_120_X3,
                    scale = ImageScale.SQUARE_IMAGE,
                    rounded = true,
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.module_image_size)),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = subModule.title.uppercase(
                    locale = Locale.ROOT,
                ),
                modifier = Modifier
                    .width(dimensionResource(R.dimen.module_title_width)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = detailStyle(
                    R.color.color_detail_md,
                ),
            )
            // A progress of zero means the module has not been started yet.
            if (subModule.progress != 0f) {
                // Any nonzero value, including a negative one, shows the bar. Only an exact 0f
                // hides it.
                AudioProgressBar(
                    progress = subModule.progress,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
