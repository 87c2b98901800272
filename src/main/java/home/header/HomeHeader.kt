/*
 * Draws a fixed-height, horizontally padded header card from the module in a CardBannerState. It
 * stacks, with even spacing, a cropped banner loaded from module.header, a static drawable, the
 * title, a bold author caption, and a second smaller image. Sizes, colors and the drawable come
 * from integer resource ids.
 */
package home.header

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.image.compose.AsyncImage
import app.image.imageRequest
import app.theme.bodyStyleSmall
import app.theme.captionStyle
import app.ui.state.CardBannerState
import app.theme.sp as textSize

@Composable
fun HomeHeader(
    state: CardBannerState,
) {
    // Every text and image below reads from this module, so a change to CardBannerState's module
    // changes the whole header.
    val module = state.module
    val context: Context = LocalContext.current
    // The outer box fixes the header's height, so the column's contents must fit inside it or be
    // clipped.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165314))
            .padding(horizontal = dimensionResource(2131165315))
    ) {
        // One dimension resource sets the gap between every pair of adjacent children, so changing
        // it moves all five items at once.
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165313))) {
            // The image is cropped so the remote picture fills the full width at the fixed height
            // whatever its aspect ratio.
            AsyncImage(
                model = imageRequest(context, module.header),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(2131165318)),
                contentScale = ContentScale.Crop
            )
            // This drawable is local and is not tied to the module, so it shows the same on every
            // header.
            Image(
                painter = painterResource(2131231161),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(2131165319))
            )
            Text(
                text = module.title,
                style = bodyStyleSmall(2131099745)
            )
            // The font size and the second size both pass through app.theme.sp, imported here as
            // textSize, so the raw numbers go through that helper's conversion.
            Text(
                text = module.author,
                style = captionStyle(
                    textSize(16),
                    FontWeight.Bold,
                    textSize(19),
                    colorResource(2131099744),
                    0
                )
            )
            // This loads the same module.header source as the banner, at a fixed width and height
            // with no crop mode set.
            AsyncImage(
                model = imageRequest(context, module.header),
                contentDescription = "",
                modifier = Modifier
                    .width(dimensionResource(2131165317))
                    .height(dimensionResource(2131165316))
            )
        }
    }
}
