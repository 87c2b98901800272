package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The station's own site: links inside it load in the same WebView. */
class WebViewClientMegastar(val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        webView.loadUrl(request?.url?.toString() ?: return false)
        return true
    }
}
