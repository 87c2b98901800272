package app.webview

import android.webkit.WebViewClient

/** The plain client: every page loads in the WebView, nothing else happens. */
class WebViewClientNoop : WebViewClient()
