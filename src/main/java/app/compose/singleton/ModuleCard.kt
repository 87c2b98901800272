/*
 * Draws one horizontal card for a station list item. The module's image sits on the left. A middle
 * column holds a fixed label badge, an icon with the module's head text, and its horario text. A
 * play button sits at the right end. Text and image data come from state.module, while sizes,
 * colors, the icon and the badge text come from resources. The play button is the only interactive
 * element and passes the module to onQuaroTix.
 */
package app.compose.singleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import images.ImageLoader
import app.image.ImageSize
import app.image.ImageScale
import app.module.SubModuleVo
import app.theme.*
import app.ui.state.HorizontalStationListItemState
import app.image.compose.AsyncImage

/**
 * 可重用的模块卡片
 */
@Composable
fun drawModuleCard(
    state: HorizontalStationListItemState,
    onQuaroTix: (SubModuleVo) -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read from the composition local and is used only by ImageLoader.load below.
    val context = LocalContext.current
    val module = state.module

    // Width wraps the three children while height is fixed by a dimension, so the card grows
    // sideways only. The caller's modifier comes first in the chain, so its constraints apply
    // before these.
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165803)),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .wrapContentWidth()
            .height(dimensionResource(2131165797))
            .background(colorResource(2131099894))
    ) {
        // The image is a square set by one dimension, and Crop fills it by trimming the edges of
        // non-square images. A null description leaves the image out of accessibility output.
        AsyncImage(
            modifier = Modifier.size(dimensionResource(2131165799)),
            model = ImageLoader.load(
                context,
                module.imgUrl,
                ImageSize.SQUARE_120_X3,
                ImageScale.SQUARE_IMAGE,
                true
            ),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // Fixed width and height stop long texts from widening the card. The end padding keeps
        // them clear of the button column.
        Column(
            modifier = Modifier
                .padding(end = dimensionResource(2131165793))
                .size(dimensionResource(2131165796), dimensionResource(2131165795))
        ) {
            // The badge text is a string resource rather than module data, so every card shows the
            // same badge, centered in a fixed-size colored box.
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(2131165802))
                    .size(dimensionResource(2131165801), dimensionResource(2131165800))
                    .background(colorResource(2131099896))
            ) {
                Text(
                    text = stringResource(2131886582),
                    modifier = Modifier.align(Alignment.Center),
                    style = labelStyle(2131099897)
                )
            }
            // The row fills the column's width, so the title after the icon gets whatever width
            // the icon leaves.
            Row(
                modifier = Modifier
                    .padding(top = dimensionResource(2131165794), bottom = dimensionResource(2131165792))
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231325),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(2131165798)),
                    tint = colorResource(2131099895)
                )
                // The title is kept to one line, and anything longer than the remaining width ends
                // in an ellipsis instead of wrapping.
                Text(
                    text = module.head,
                    modifier = Modifier
                        .padding(start = dimensionResource(2131165804))
                        .fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleStyle(2131099898)
                )
            }
            // The horario text is capped to a fixed width and one line. Its height follows the
            // text style.
            Text(
                text = module.horario,
                modifier = Modifier
                    .width(dimensionResource(2131165805))
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bodyStyle(2131099899)
            )
        }
        // Bottom arrangement and End alignment pin the button to the bottom-right corner of this
        // fixed-size box.
        Column(
            modifier = Modifier.size(dimensionResource(2131165791), dimensionResource(2131165788)),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            // The click passes state.module, the same object the card's texts and image were drawn
            // from.
            IconButton(
                onClick = { onQuaroTix(state.module) },
                modifier = Modifier
                    .padding(end = dimensionResource(2131165790), bottom = dimensionResource(2131165789))
                    .size(dimensionResource(2131165787)),
                colors = IconButtonDefaults.iconButtonColors(containerColor = colorResource(2131099770))
            ) {
                Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
            }
        }
    }
}
