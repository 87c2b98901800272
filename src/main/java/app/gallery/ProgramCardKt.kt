/*
 * Renders a clickable card for one StreamingVo in Compose. A Box, sized and colored from
 * resources, wraps a Column holding the image, the uppercased title and the lead text. When
 * priority is true, a logo is overlaid in the top-end corner. Tapping the card hands the same
 * StreamingVo back through onClick. Each helper composable draws one piece and takes an optional
 * Modifier.
 */
package app.gallery

import app.R
import images.ImageLoader
import app.image.ImageSize
import app.image.ImageScale
import app.model2.StreamingVo
import app.theme.quoteStyle
import app.theme.zoneStyle
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.net.toUri
import app.image.compose.AsyncImage
import java.util.Locale

@Composable
fun showProgramCard(modifier: Modifier = Modifier, streaming: StreamingVo, priority: Boolean, onClick: (StreamingVo) -> Unit) {

    // The string resource becomes the accessibility label that clickable announces for the tap
    // action.
    val clickLabel = stringResource(id = R.string.card_item_clickLabel)

    Box(
        modifier = modifier
            .width(dimensionResource(id = R.dimen.card_padding))
            .background(color = colorResource(id = R.color.primary_color))
            .clickable(onClickLabel = clickLabel) {
                // The whole streaming object is passed back, so the caller decides what a tap
                // does.
                onClick(streaming)
            }
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.card_spacing))
        ) {
            // One streaming always shows a fixed image instead of its own
            val imageUrl =
                if(streaming.title.lowercase(Locale.ROOT) == "trece")
                    "/uploads/2025/07/03/686662b6e2f82.jpeg".toUri()
                else streaming.imageUrl.toUri()
            // The title check lowercases with Locale.ROOT, so any casing of the title selects the
            // fixed path; either value is turned into a Uri with toUri.
            showImage(imageUrl)
            showTitle(streaming.title.uppercase(Locale.ROOT))
            showAuthor(streaming.lead)
        }
        // Box draws its children in order, so the logo, added after the Column, sits on top of it;
        // align is only available inside BoxScope.
        if(priority) showLogo(Modifier.align(Alignment.TopEnd).padding(dimensionResource(id = R.dimen.detail_padding)))
    }
}

@Composable
fun showTitle(quote: String, modifier: Modifier = Modifier) {
    // Titles longer than two lines are cut off with an ellipsis.
    Text(
        text = quote,
        modifier = modifier,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = zoneStyle(R.color.detail_title_tertiary_color)
    )
}

@Composable
fun showImage(imageUrl: Uri, modifier: Modifier = Modifier) {
    // ImageLoader.load needs a Context, which is read from the current composition.
    val context: Context = LocalContext.current
    // The loaded image is requested as a rounded square and shown at the streaming_item_size
    // dimension.
    AsyncImage(
        model = ImageLoader.load(
            context = context,
            url = imageUrl.toString(),
            size = ImageSize.SQUARE_120_X3,
            scale = ImageScale.SQUARE_IMAGE,
            rounded = true
        ),
        contentDescription = "",
        modifier = modifier.size(dimensionResource(id = R.dimen.streaming_item_size))
    )
}

@Composable
fun showAuthor(streamingAuthor: String, modifier: Modifier = Modifier) {
    Text(
        text = streamingAuthor,
        modifier = modifier,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = quoteStyle(R.color.detail_title_primary_color)
    )
}

@Composable
fun showLogo(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The logo drawable is centered inside the box that the caller positions.
        Image(painter = painterResource(id = R.drawable.ic_transparent_logo), "")
    }
}
