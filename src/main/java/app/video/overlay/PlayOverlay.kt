/*
 * Draws a full-width banner of fixed height on a resource background color. It stacks a centered
 * remote image, an uppercase label in the top-start corner and a toggle icon button in the
 * bottom-end corner that calls onPlay.
 */
package app.video.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.audio.ui3.UppercaseLabel
import app.image.compose.AsyncImage
import images.ImageLoader
import app.image.ImageScale
import app.image.ImageSize
import app.ui.components2.ToggleIconButton

@Composable
fun PlayOverlay(onPlay: () -> Unit, modifier: Modifier = Modifier) {
    // Box layers its children in declaration order, so the label and button are drawn over the
    // image.
    Box(
        modifier = modifier
            .background(colorResource(0x7f0601fd))
            .fillMaxWidth()
            .height(dimensionResource(0x7f070696)),
        contentAlignment = Alignment.Center
    ) {
        // A null content description leaves the image out of accessibility announcements.
        AsyncImage(
            model = ImageLoader.load(
                LocalContext.current,
                "/uploads/2025/07/02/6864efdc43da5.png",
                ImageSize.ORIGINAL,
                ImageScale.SQUARE_IMAGE,
                true
            ),
            contentDescription = null
        )
        // The align modifier comes from the Box scope, so the corner is relative to this banner,
        // and the padding then offsets the label from it.
        UppercaseLabel(
            modifier = Modifier.align(Alignment.TopStart).padding(
                top = dimensionResource(0x7f070698),
                start = dimensionResource(0x7f070697)
            ), composer = currentComposer, changed = 0
        )
        ToggleIconButton(
            0x7f07069c,
            0x7f07069b,
            { onPlay() },
            true,
            modifier = Modifier.align(Alignment.BottomEnd).padding(
                end = dimensionResource(0x7f07069a),
                bottom = dimensionResource(0x7f070699)
            )
        )
    }
}
