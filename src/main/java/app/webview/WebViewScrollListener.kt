package app.webview

import android.view.View
import android.webkit.WebView

/** Tells [screenUpdateListener] when the page has been scrolled to its end. */
class WebViewScrollListener(
    val webView: WebView,
    val screenUpdateListener: () -> Unit
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > oldScrollY && !webView.canScrollVertically(1)) screenUpdateListener()
    }
}
