package app.image

import android.content.Context
import coil.request.ImageRequest
import images.ImageLoader

/**
 * The request for an image at its own size, read against the image server like the app's other
 * images.
 */
fun imageRequest(context: Context, url: String?): ImageRequest =
    ImageLoader.load(context, url, ImageSize.ORIGINAL, ImageScale.STRETCHED_IMAGE)
