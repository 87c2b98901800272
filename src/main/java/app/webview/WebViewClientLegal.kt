package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The legal notice: links inside it load in the same WebView. */
class WebViewClientLegal(val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        webView.loadUrl(request?.url?.toString() ?: return false)
        return true
    }
}
