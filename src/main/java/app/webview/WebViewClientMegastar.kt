package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The station's own site: its links load in the same WebView, links elsewhere are not followed. */
class WebViewClientMegastar(val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        if (url.contains("megastar")) webView.loadUrl(url)
        return true
    }
}
