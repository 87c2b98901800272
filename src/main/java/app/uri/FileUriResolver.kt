package app.uri

import android.net.Uri
import app.request.RequestOptions
import app.util.UriChecks
import java.io.File

class FileUriResolver : DataResolver {
    override fun resolve(data: Any, options: RequestOptions): Any? {
        val uri = data as Uri
        if (UriChecks.isSkipped(uri)) return null
        return when {
            // Any explicit scheme other than file is rejected, and a URI with no scheme falls
            // through to a File built from the whole string.
            uri.scheme != null && uri.scheme != "file" -> null
            !uri.path.orEmpty().startsWith('/') -> null
            uri.pathSegments.firstOrNull() == null -> null
            uri.scheme == "file" -> uri.path?.let(::File)
            else -> File(uri.toString())
        }
    }
}
