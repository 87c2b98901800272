package app.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor of the app's HTTP clients. The setting `radio.backend` (a system property such
 * as http://127.0.0.1:8088) sends every request to that backend; without it a request goes where
 * the app addressed it.
 */
class InterceptorImpl : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty("radio.backend")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
