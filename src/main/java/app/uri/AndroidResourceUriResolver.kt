/*
 * Rewrites an android.resource URI of the form package/type/name into package/numeric-id. It
 * returns null for other schemes, a blank package or any segment count other than two.
 */
package app.uri

import android.content.ContentResolver
import android.net.Uri
import app.request.RequestOptions

class AndroidResourceUriResolver : DataResolver {

    override fun resolve(data: Any, options: RequestOptions): Any? {
        val uri = data as Uri
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null

        val packageName = uri.authority
        if (packageName.isNullOrBlank() || uri.pathSegments.size != 2) {
            return null
        }

        // An unknown package makes getResourcesForApplication throw, and check throws
        // IllegalStateException when no resource matches the type and name.
        val resources = options.context.packageManager
            .getResourcesForApplication(packageName.orEmpty())
        @Suppress("DiscouragedApi")
        val resourceId = resources.getIdentifier(
            /* name = */ uri.pathSegments[1],
            /* defType = */ uri.pathSegments[0],
            /* defPackage = */ packageName.orEmpty()
        )

        check(resourceId != 0) { "Invalid android.resource URI: $uri" }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resourceId")
    }
}
