/*
 * Draws a fixed-width card for a sub-module, with an image on top and a dark strip below holding a
 * round music icon on the left and the audio duration on the right. Screen stacks Thumbnail over
 * Details in a Column, and Details places EmptyIcon, which is public and can also be used alone.
 * Each piece appends its own sizing after the caller's modifier, so the card's dimensions come
 * from dimension resources rather than from its content.
 */
package app.submodule.ui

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.module.SubModuleVo
import app.audio.ui3.AudioDuration
import app.image.compose.AsyncImage
import app.image.ImageSize
import app.image.ImageScale as ImageType
import app.image.compose.load
import app.R

object SubModuleCard {
    @Composable
    fun Screen(
        subModule: SubModuleVo,
        modifier: Modifier = Modifier
    ) {
        // The caller's modifier comes first, so any padding or offset it carries wraps the fixed
        // width from R.dimen.dim2, and the children are laid out within that width.
        Column(
            modifier = modifier.then(Modifier.width(dimenDp(R.dimen.dim2)))
        ) {
            Thumbnail(subModule = subModule)
            Details(subModule = subModule)
        }
    }

    @Composable
    fun EmptyIcon(
        modifier: Modifier = Modifier
    ) {
        // The clip comes before the background, so the fill is painted only inside the circle.
        Box(
            modifier = modifier
                .then(
                    Modifier
                        .size(dimenDp(R.dimen.dim7))
                        .clip(CircleShape)
                        .background(colorResource(id = app.colors.R.color.icon_background))
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative, so it has no content description, and the Box alignment
            // centers it inside the larger circle.
            Icon(
                painter = painterResource(id = app.resources.R.drawable.ic_music3),
                contentDescription = null,
                modifier = Modifier.size(dimenDp(R.dimen.dim3)),
                tint = colorResource(id = app.colors.R.color.white_900)
            )
        }
    }
    @Composable
    fun Details(
        subModule: SubModuleVo,
        modifier: Modifier = Modifier
    ) {
        // The vertical padding is applied inside the fixed height, so the content area is that
        // height minus twice the vertical padding.
        Row(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .height(dimenDp(R.dimen.dim4))
                    .background(colorResource(id = app.colors.R.color.black_700))
                    .padding(
                        horizontal = dimenDp(R.dimen.dim5),
                        vertical = dimenDp(R.dimen.dim6)
                    )
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween pushes this icon to the start of the row and the duration to the end.
            EmptyIcon()
            AudioDuration(subModule.audioModuleVo, app.colors.R.color.duration_text, androidx.compose.runtime.currentComposer, 0, 0)
        }
    }

    @Composable
    fun Thumbnail(
        subModule: SubModuleVo,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.BottomCenter
        ) {
            val context = LocalContext.current
            // The image is requested at original size as a square image with the circle flag on,
            // and the Crop scale then fills the full width and fixed height, cutting off whatever
            // overflows.
            val model = load(
                context = context,
                source = subModule.imgUrl,
                imageSize = ImageSize.ORIGINAL,
                imageType = ImageType.SQUARE_IMAGE,
                isCircle = true
            )
            // Only the top corners are rounded
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimenDp(R.dimen.dim8))
                    .clip(
                        RoundedCornerShape(
                            topStart = dimenDp(R.dimen.dim9),
                            topEnd = dimenDp(R.dimen.dim9),
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ),
                contentScale = ContentScale.Crop
            )
        }
    }
}
