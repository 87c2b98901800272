/*
 * Turns Uri request data into a string cache key.
 */
package app.image

import android.net.Uri
import app.image.request.ImageRequestOptions

internal class UriCacheKeyGenerator: CacheKeyGenerator {
    override fun cacheKey(data: Any?, coil: ImageRequestOptions): String {
        val uri = data as Uri
        return if (uri.scheme == "android.resource") {
            // Appending the masked night-mode bits keeps the light and dark variants of one
            // resource apart in the cache.
            uri.toString() + '-' + coil.context
                .resources
                .configuration
                .uiMode
                .and(0x30) // Configuration#UI_MODE_NIGHT_MASK
        } else {
            uri.toString()
        }
    }
}
