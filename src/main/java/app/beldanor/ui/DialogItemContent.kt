/*
 * Lays out one page of the what's-new dialog as a padded column that fills its space, with the
 * image on top and then the title and description, spaced by spacing_md. The image comes from the
 * item's URL when it has one, otherwise from the bundled placeholder drawable. Neither image has a
 * content description, and every text is null-safe.
 */
package app.beldanor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.R
import app.theme.kickerStyle
import app.theme.wideStyle
import app.whatsnew.model.WhatsNewItem
import coil.compose.AsyncImage
import utils.resolveSvgImageRequest

/**
 * One page of the "what's new" dialog: the card's image (the placeholder when it has none), its
 * title and its description.
 */
@Composable
fun DialogItemContent(
    item: WhatsNewItem,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_lg_plus))
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_md)),
    ) {
        // A null URL becomes empty, so both null and empty fall to the placeholder branch.
        val imageUrl = item.imageUrl.orEmpty()
        if (imageUrl.isNotEmpty()) {
            AsyncImage(
                model = imageUrl.resolveSvgImageRequest(LocalContext.current),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            // Crop scaling makes the placeholder fill the full width, cutting off what overflows.
            Image(
                painter = painterResource(R.drawable.placeholder),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
        // A null title or description shows as an empty text, so the column keeps both text slots.
        Text(text = item.title.orEmpty(), style = kickerStyle(R.color.dialog_item_title))
        Text(text = item.description.orEmpty(), style = wideStyle(R.color.dialog_item_body))
    }
}
