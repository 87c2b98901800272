package app.interceptor

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource

/**
 * The players' counterpart of [InterceptorImpl]: the setting `radio.backend` sends every media
 * request to that backend; without it a request goes where the app addressed it.
 */
class BackendResolver : ResolvingDataSource.Resolver {
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val backend = System.getProperty("radio.backend")?.let(Uri::parse) ?: return dataSpec
        return dataSpec.withUri(dataSpec.uri.buildUpon().scheme(backend.scheme).encodedAuthority(backend.encodedAuthority).build())
    }
}
