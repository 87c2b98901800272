/*
 * Draws one category as a clickable column: a rounded square image from the category's URL above
 * its uppercased title, centred and spaced by padding_small. The whole column is the tap target,
 * and a tap passes the category's id to onClick.
 */
package app.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.image.ImageScale
import app.image.ImageSize
import app.image.compose.AsyncImage
import app.theme.headlineStyle
import app.ui.state.SubModuleItemState
import images.ImageLoader
import java.util.Locale

/**
 * One category of a category row: its image over its title; a tap hands the category's id on.
 */
@Composable
fun CategoryItem(state: SubModuleItemState, onClick: (Long) -> Unit) {
    val category = state.module
    Column(
        modifier = Modifier.clickable { onClick(category.id) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))
    ) {
        // ImageLoader.load builds the request from the URL with the square size, the square scale
        // and rounding; Crop then fills the item_image_big square.
        AsyncImage(
            model = ImageLoader.load(
                context = LocalContext.current,
                url = category.imgUrl,
                size = ImageSize.SQUARE_120_X3,
                scale = ImageScale.SQUARE_IMAGE,
                rounded = true
            ),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.item_image_big)),
            contentScale = ContentScale.Crop
        )
        // Locale.ROOT keeps the uppercasing the same whatever the device's language; a title
        // longer than two lines ends in an ellipsis.
        Text(
            text = category.title.uppercase(Locale.ROOT),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = headlineStyle(R.color.text_primary)
        )
    }
}
