/*
 * Turns a model into a Coil ImageRequest, drives a remembered ImagePainterState with it and draws
 * the result through ImagePainter. ImageContent picks the request's size resolver and rejects data
 * it cannot load. It then copies its current arguments onto the state and calls start on every
 * composition. ImagePainter draws through a ContentPainterElement on a childless Layout that fills
 * its constraints.
 */
package app.image.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.image.compose.ImagePainterState.ImageState
import coil.compose.ContentPainterElement
import coil.request.ImageRequest
import coil.size.SizeResolver

@Composable
fun ImageContent(
    model: ImageModelState,
    contentDescription: String?,
    modifier: Modifier,
    transform: (ImageState) -> ImageState,
    alignment: Alignment,
    contentScale: ContentScale
) {
    val data = model.model
    // A request that already defines its own size resolver is used unchanged, so the caller's
    // sizing overrides the layout-based one.
    val request: ImageRequest = if (data is ImageRequest && data.defined.sizeResolver != null) {
        data
    } else {
        // Without an explicit size, the request is sized from the layout unless the content is shown unscaled.
        val sizeResolver: SizeResolver = if (contentScale == ContentScale.None) {
            originalSizeResolver
        } else {
            // Remembered so the same resolver instance survives recomposition; as the request's
            // resolver it is also chained onto the modifier further down.
            remember { LayoutSizeResolver() }
        }
        if (data is ImageRequest) {
            // Keyed on data and resolver, so a new request is built only when one of them changes
            // and recompositions otherwise reuse the same request.
            remember(data, sizeResolver) {
                data.newBuilder()
                    .size(sizeResolver)
                    .build()
            }
        } else {
            val context = LocalContext.current
            // Any other model becomes the data of a fresh request, rebuilt only when context, data
            // or resolver change.
            remember(context, data, sizeResolver) {
                ImageRequest.Builder(context)
                    .data(data)
                    .size(sizeResolver)
                    .build()
            }
        }
    }
    val imageRequest = if (request != null) {
        request
    } else {
        val context = LocalContext.current
        remember(context, request) {
            ImageRequest.Builder(context)
                .data(request)
                .build()
        }
    }
    // A builder as data means build() was never called; require throws IllegalArgumentException
    // with this message instead of trying to load it.
    require(imageRequest.data !is ImageRequest.Builder) {
        "Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?"
    }
    // Bitmaps, vectors and painters are passed to unsupportedModel rather than sent to the loader.
    if (imageRequest.data is ImageBitmap) unsupportedModel("ImageBitmap")
    if (imageRequest.data is ImageVector) unsupportedModel("ImageVector")
    if (imageRequest.data is Painter) unsupportedModel("Painter")
    require(imageRequest.target == null) { "request.target must be null." }
    val imageLoader = model.imageLoader
    val imagePainterState = remember {
        ImagePainterState(imageRequest, imageLoader)
    }

    // Update the state.
    imagePainterState.transform = transform
    // These values are reassigned on every composition, so the remembered state sees the latest
    // arguments; filter quality is fixed at Low and isPreview follows LocalInspectionMode.
    imagePainterState.contentScale = contentScale
    imagePainterState.filterQuality = FilterQuality.Low
    imagePainterState.isPreview = LocalInspectionMode.current
    imagePainterState.imageLoader = imageLoader
    imagePainterState.request = imageRequest

    // Execute the image request.
    imagePainterState.start()

    // Draw the image.
    val requestSizeResolver = request.sizeResolver
    // Only a LayoutSizeResolver is chained onto the modifier; other resolvers, including the one
    // used for ContentScale.None, stay out of the chain.
    ImagePainter(
        modifier = if (requestSizeResolver is LayoutSizeResolver) modifier.then(requestSizeResolver) else modifier,
        painterState = imagePainterState,
        contentDescription = contentDescription,
        alignment = alignment,
        contentScale = contentScale
    )
}

@Composable
fun ImagePainter(
    modifier: Modifier,
    painterState: ImagePainterState,
    contentDescription: String?,
    alignment: Alignment,
    contentScale: ContentScale
) {
    // Semantics are added only when a description is given, so a null description adds no
    // semantics node.
    val baseModifier = if (contentDescription != null) {
        modifier.semantics { this.contentDescription = contentDescription }
    } else {
        modifier
    }
    // Clipping sits before the painter element, so anything drawn past the bounds, as with
    // ContentScale.Crop or None, is cut off.
    val targetModifier = baseModifier.clipToBounds().then(
        ContentPainterElement(painterState, alignment, contentScale)
    )
    val policy = FillMeasurePolicy.instance
    Layout(
        modifier = targetModifier,
        measurePolicy = policy
    )
}
