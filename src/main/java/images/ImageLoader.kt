package images

import android.content.Context
import app.image.ImageScale
import app.image.ImageSize
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

/**
 * Base address of the image server; the main activity sets it at start. load builds the Coil
 * request the app's images use: a path without a scheme is read against baseUrl, the image is
 * asked for at the given size (ORIGINAL keeps the image's own), and a rounded one gets round corners.
 */
object ImageLoader {
    var baseUrl: String = ""

    fun load(context: Context, url: String?, size: ImageSize, scale: ImageScale, rounded: Boolean = false): ImageRequest {
        val address = if (url == null || url.contains("://")) url else baseUrl.trimEnd('/') + "/" + url.trimStart('/')
        val builder = ImageRequest.Builder(context)
            .data(address)
            .scale(if (scale == ImageScale.SQUARE_IMAGE) Scale.FILL else Scale.FIT)
        if (size != ImageSize.ORIGINAL) builder.size(size.width, size.height)
        if (rounded) builder.transformations(RoundedCornersTransformation(size.width / 12f))
        return builder.build()
    }
}
