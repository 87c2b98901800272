/*
 * Draws a clickable program tile: a cropped, rounded square image loaded from the submodule's
 * image URL, placed above its uppercase title. Tapping the tile reports the submodule to the
 * caller, with RadioParams.FROM_SUBMODULE as its origin.
 */
package home.program

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import app.image.compose.AsyncImage
import app.R
import app.theme.headlineStyle
import app.ui.state.CommunityStationItemState
import androidx.compose.ui.res.dimensionResource
import images.ImageLoader
import app.image.ImageSize
import app.image.ImageScale
import app.module.SubModuleVo

@Composable
fun ProgramCover(
    state: CommunityStationItemState,
    onClickProgram: (SubModuleVo, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying remember on state and onClickProgram rebuilds the click lambda only when one of them
    // changes, not on every recomposition.
    val onClick = remember(state, onClickProgram) { { onClickProgram(state.module, RadioParams.FROM_SUBMODULE) } }

    val subModule = state.module
    val context = LocalContext.current
    Box(modifier = modifier.clickable(onClick = onClick)) {
        // The column has a fixed width taken from a dimension resource, so a long title wraps
        // inside it instead of widening the tile.
        Column(
            modifier = Modifier.width(dimensionResource(R.dimen.padding_small)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_smedium))
        ) {

            // The null content description marks the image as decorative, so accessibility
            // services rely on the title text instead.
            AsyncImage(
                model = ImageLoader.load(
                    context,
                    url = subModule.imgUrl,
                    size = ImageSize.SQUARE_120_X3,
                    scale = ImageScale.SQUARE_IMAGE,
                    rounded = true
                ),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.img_medium)),
                contentScale = ContentScale.Crop
            )


            // uppercase() is locale-invariant, so the title looks the same in any device language;
            // text past two lines ends in an ellipsis.
            Text(
                text = subModule.title.uppercase(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = headlineStyle(R.color.color_white)
            )
        }

    }
}
