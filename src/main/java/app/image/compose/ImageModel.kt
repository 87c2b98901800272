package app.image.compose

import android.content.Context
import app.image.ImageScale
import app.image.ImageSize
import coil.request.ImageRequest
import images.ImageLoader

/** The image request for source, built by ImageLoader.load; isCircle asks for the rounded form. */
fun load(context: Context, source: String?, imageSize: ImageSize, imageType: ImageScale, isCircle: Boolean): ImageRequest =
    ImageLoader.load(context, source, imageSize, imageType, isCircle)
