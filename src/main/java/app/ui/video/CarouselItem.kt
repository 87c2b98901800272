/*
 * Draws one program as a clickable carousel tile, with a rounded square image above the program's
 * title in upper case, cut to two lines. A tap anywhere on the tile passes the whole item state
 * back through onClick. The click label gives accessibility services a spoken name for the action.
 */
package app.ui.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import app.image.compose.AsyncImage
import app.R
import app.theme.headlineStyle
import app.ui.state.HorizontalProgramItemState
import images.ImageLoader
import app.image.ImageSize
import java.util.Locale
import app.image.ImageScale

@Composable
fun CarouselItem(item: HorizontalProgramItemState, onClick: (HorizontalProgramItemState) -> Unit) {

    val clickLabel = stringResource(id = R.string.open_the_item_details)
    // The lambda is remembered against both item and onClick, so recomposition reuses it and
    // builds a new one only when either changes, which keeps the clickable modifier's arguments
    // stable.
    val onItemClick = remember(item, onClick) { { onClick(item) } }
    Box(
        modifier = Modifier
            .clickable(onClickLabel = clickLabel, onClick = onItemClick),
        contentAlignment = Alignment.TopStart
    ) {
        val context = LocalContext.current
        val program = item.module
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_normal)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))
        ) {

            // The request is built from the program's image URL at the SQUARE_120_X3 size with
            // square scaling and rounding; the null content description keeps screen readers from
            // announcing the image.
            AsyncImage(
                model = ImageLoader.load(
                    context = context,
                    url = program.imgUrl,
                    size = ImageSize.SQUARE_120_X3,
                    scale = ImageScale.SQUARE_IMAGE,
                    rounded = true
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.item_image_big)), // Ancho y alto personalizados
                contentScale = ContentScale.Crop // Escala para recortar si es necesario
            )
            // Locale.ROOT makes upper-casing the same for every device language, so, for example,
            // an i never becomes the dotted capital İ that Turkish rules would produce.
            Text(
                text = program.title.uppercase(Locale.ROOT),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = headlineStyle(R.color.text_primary)
            )
        }
    }
}
