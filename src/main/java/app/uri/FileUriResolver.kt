/*
 * Maps a file URI or a URI with no scheme to a File. It returns null when UriChecks.isSkipped,
 * when another scheme is present, or when s_2.X on the path with '/' or x_2.J on the segments
 * rejects it.
 */
package app.uri

import Fg.x_2
import ah.s_2
import android.net.Uri
import app.request.RequestOptions
import app.util.UriChecks
import java.io.File

class FileUriResolver : DataResolver {
    override fun resolve(data: Any, options: RequestOptions): Any? {
        val uri = data as Uri
        if (UriChecks.isSkipped(uri)) return null
        return when {
            uri.scheme != null && uri.scheme != "file" -> null
            !s_2.X(uri.path.orEmpty(), '/') -> null
            x_2.J(uri.pathSegments) == null -> null
            uri.scheme == "file" -> uri.path?.let(::File)
            else -> File(uri.toString())
        }
    }
}
