package app.webview2

import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.data.module.PromotedModule

/**
 * WebViewClient for promoted HTML modules: links that contain a promoted module URL go to
 * [onClickPromotedModule], other http(s) links to [onClickWebUrl]. Every load is handled here.
 * HTTP auth requests are answered with fixed credentials.
 */
class PromotedWebViewClient(
    val onClickPromotedModule: (promotedModule: PromotedModule) -> Unit,
    val onClickWebUrl: (p1Url: String) -> Unit
) : WebViewClient() {

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        handler?.proceed(
            authUser, authPassword
        )
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url.toString()

        if (PromotedModule.entries.any { module -> url.contains(module.url) }) {
            val promotedModule: PromotedModule? =
                PromotedModule.entries
                    .firstOrNull(predicate = {
                        url.contains(it.url)
                    })
            if (promotedModule != null) {
                onClickPromotedModule(promotedModule)
            }
            return true
        }

        if (url.startsWith("http://") || url.startsWith("https://"))
            onClickWebUrl(url)
        return true
    }

    val authUser = "AUTH_USER_PLACEHOLDER"

    val authPassword = "AUTH_PASSWORD_PLACEHOLDER"
}
