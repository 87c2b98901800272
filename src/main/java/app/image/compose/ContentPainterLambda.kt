/*
 * Wraps the arguments for ImagePainter in a composable function object, so that invoking it later
 * draws the given painter state with the stored modifier, description, alignment and content
 * scale.
 */
package app.image.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

class ContentPainterLambda(
    private val modifier: Modifier,
    private val imageState: ImagePainterState,
    private val contentDescription: String?,
    private val alignment: Alignment,
    private val contentScale: ContentScale
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ImagePainter(
            modifier = modifier,
            painterState = imageState,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale
        )
    }
}
