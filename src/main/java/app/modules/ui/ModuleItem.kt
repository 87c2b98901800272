/*
 * Draws one tappable module card: a rounded square image above a title of at most two lines,
 * inside a column of fixed width. A tap anywhere on the card hands the module's audioModuleVo to
 * onQuaroTix, and the caller decides what follows. All sizes and spacing come from dimension
 * resources, so the card's layout changes there rather than in this code.
 */
package app.modules.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import app.data.audio.AudioModuleVo
import app.R
import app.ui.state.DisconnectionItemState
import app.image.compose.AsyncImage
import images.ImageLoader
import app.image.ImageSize
import app.theme.headlineStyle
import app.image.ImageScale
import androidx.compose.foundation.layout.Arrangement

@Composable
fun ModuleItem(
    item: DisconnectionItemState,
    onQuaroTix: (AudioModuleVo) -> Unit,
) {
    // The image, the title and the click handler all read from this one module.
    val module = item.module

    // The clickable modifier sits on the outer Box, so the image, the title and the gap between
    // them all trigger the callback.
    Box(
        modifier =
            Modifier.clickable(
                onClick = { onQuaroTix(module.audioModuleVo) },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement =
                Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.default_space_s),
                ),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.width(dimensionResource(id = R.dimen.module_item_width)),
        ) {
            // Crop fills the fixed square, so images with another aspect ratio are cut rather than
            // stretched.
            AsyncImage(
                model = ImageLoader.load(
                    context = LocalContext.current,
                    url = module.imgUrl,
                    size = ImageSize.SQUARE_120_X3,
                    scale = ImageScale.SQUARE_IMAGE,
                    rounded = true
                ),
                contentDescription = "",
                modifier =
                    Modifier.size(
                        dimensionResource(id = R.dimen.module_item_image_size),
                    ),
                contentScale = ContentScale.Crop,
            )
            // Long titles stop after the second line with an ellipsis, within the column's
            // module_item_width.
            Text(
                text = module.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = headlineStyle(R.color.secondary_berry_honda),
            )
        }
    }
}
