/*
 * Holds the arguments for ImageContent as a composable function object; each invocation passes all
 * of them to ImageContent, which builds the request, updates the painter state and draws the
 * image.
 */
package app.image.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.image.compose.ImagePainterState.ImageState

class ImagePainterLambda(
    private val model: ImageModelState,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val transform: (ImageState) -> ImageState,
    private val alignment: Alignment,
    private val contentScale: ContentScale
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ImageContent(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            transform = transform,
            alignment = alignment,
            contentScale = contentScale
        )
    }
}
