/*
 * Embeds a full-size WebView in Compose and reports back to Kotlin when page sections scroll into
 * view. The factory builds the WebView once and registers a JavaScript bridge object. After each
 * page load, a script sets up an IntersectionObserver that calls the bridge whenever an element
 * with class "section" enters the viewport. The bridge then forwards the call to the
 * hasFinishedScroll callback. The update step loads the address from uiState into the same
 * WebView.
 */
package app.scroll

import android.annotation.SuppressLint
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import app.webview3.WebViewUiState

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun showScrollPanel(
    modifier: Modifier,
    hasFinishedScroll: () -> Unit,
    uiState: WebViewUiState
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = colorResource(2131099740),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { context ->
                val jsInterfaceString = "jsInterface"

                // Bridge through which the page reports that a section came into view
                val javaScriptInterface = object {
                    // Without this annotation, page scripts cannot call the method through the
                    // interface name.
                    @JavascriptInterface
                    fun hasFinishedScroll() {
                        // JavaScript bridge calls arrive on a WebView background thread, not the
                        // main thread, so the callback runs there.
                        hasFinishedScroll.invoke()
                    }
                }

                val currentWebView = WebView(context)

                currentWebView.settings.javaScriptEnabled = true

                currentWebView.addJavascriptInterface(javaScriptInterface, jsInterfaceString)

                currentWebView.setWebViewClient(object : WebViewClient() {
                    // This runs after every finished navigation, so the observer is created again
                    // for each page loaded.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Posting to the main looper runs the script on the UI thread, which
                        // evaluateJavascript requires, once this callback has returned.
                        Handler(context.mainLooper).post {
                            // Only sections present when the page finishes loading are observed.
                            // Each entry into the viewport, including re-entry after leaving,
                            // triggers one bridge call. The null callback discards the script's
                            // result.
                            currentWebView.evaluateJavascript("""
                                window.observer = new IntersectionObserver(entries => entries.forEach(entry => {
                                  const method = entry.isIntersecting ? 'add' : 'remove';
                                  if (method == 'add') $jsInterfaceString.hasFinishedScroll();
                                }))
                                window.sections = document.querySelectorAll('.section');
                                sections.forEach(section => observer.observe(section));
                            """, null)
                        }
                    }
                })

                with(currentWebView.settings) {
                    javaScriptEnabled = true
                    // Lets the page use localStorage and sessionStorage.
                    domStorageEnabled = true
                    allowContentAccess = true
                    // Resources are cached and revalidated according to their HTTP headers.
                    cacheMode = WebSettings.LOAD_DEFAULT
                    setSupportZoom(true)
                }

                currentWebView

            },
            // The page is (re)loaded when the state's address differs from the one shown.
            update = { webView -> if (webView.url != uiState.apiUrl) webView.loadUrl(uiState.apiUrl) }
        )
    }
}
