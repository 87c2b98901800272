/*
 * Draws one dialog entry as a vertical column holding an image area, an optional title, the body
 * and the footer, each with its own theme text style and color resource. The image is loaded from
 * the item's URL through the SVG-aware request helper, or comes from a local placeholder drawable
 * when the URL is empty.
 */
package app.ui.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.theme.kickerStyle
import app.theme.wideStyle
import app.theme.displayStyle
import app.content.DialogItem
import androidx.compose.ui.res.dimensionResource
import utils.resolveSvgImageRequest
import app.R
import coil.compose.AsyncImage
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

/**
 * Shows a [DialogItem]: its image (or a placeholder when it has no image URL),
 * the title when there is one, then the body and the footer.
 */
@Composable
public fun dialogItem(
    dialogItem: DialogItem,
) {
    // Children are stacked with spacing_md between them; because an empty title is left out, no
    // gap is added for it.
    Column(
        modifier =
            Modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing_lg_plus))
                .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_md)),
        horizontalAlignment = Alignment.Start,
    ) {
        // A non-empty URL loads into a fixed square whose height and width both use
        // game_detail_carousel_squared, so the image keeps that size whatever the source
        // dimensions are.
        if (dialogItem.imageUrl.isNotEmpty()) {
            AsyncImage(
                dialogItem.imageUrl.resolveSvgImageRequest(
                    LocalContext.current,
                ),
                "",
                Modifier.height(
                        dimensionResource(R.dimen.game_detail_carousel_squared),
                    ).width(
                    dimensionResource(R.dimen.game_detail_carousel_squared),
                ),
            )
        } else {
            // The placeholder instead spans the full width and is cropped to fit, so it is not
            // sized like the loaded image.
            Image(
                painter =
                    painterResource(
                        R.drawable.placeholder,
                    ),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
        // An empty title is skipped entirely rather than drawn as empty text.
        if (dialogItem.title.isNotEmpty()) {
            Text(
                text = dialogItem.title,
                style =
                    kickerStyle(R.color.dialog_item_title),
            )
        }
        // The body and footer are drawn even when empty, so each still takes a spaced slot in the
        // column.
        Text(
            text = dialogItem.body,
            textAlign = TextAlign.Start,
            style =
                wideStyle(R.color.dialog_item_body),
        )
        Text(
            text = dialogItem.footer,
            style =
                displayStyle(R.color.dialog_item_footer),
        )
    }
}
