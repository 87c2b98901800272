/*
 * Either builds a WebView that wraps an HTML module in a full page with a per-station web font, or
 * passes a string to a callback. The arguments are untyped and cast inside invoke. Kind 0 needs a
 * PromotedWebViewClient and an HtmlModuleState; any other kind needs a (String) -> Unit and a
 * String. A mismatch throws ClassCastException.
 */
package app.webview

import android.content.Context
import android.webkit.WebView
import app.theme.ConfigProvider
import app.ui.state.HtmlModuleState
import app.webview2.PromotedWebViewClient

/**
 * Shared body of two callbacks: kind 0 builds the WebView that renders an HTML module
 * with the font of the current station, any other kind forwards the captured text to a callback.
 */
class StyledWebViewFactory(
    private val kind: Int,
    private val webClient: Any,
    private val stateHolder: Any
) : Function1<Any?, Any> {
    override fun invoke(context: Any?): Any = when (kind) {
        0 -> {
            val webView = WebView(context as Context)
            webView.webViewClient = webClient as PromotedWebViewClient
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            webView.settings.javaScriptEnabled = true
            val module = (stateHolder as HtmlModuleState).module
            // The stylesheet and the family name are chosen from the same station name, so the two
            // branches must stay paired. Any station not listed gets the default family in both.
            val fontUrl = when (ConfigProvider.stationName) {
                "Cadena 100" -> "https://fonts.googleapis.com/css2?family=Bricolage+Grotesque:wght@400;700&display=swap"
                "MegaStar" -> "https://fonts.googleapis.com/css2?family=Rubik:wght@400;700&display=swap"
                "Rock FM" -> "https://fonts.googleapis.com/css2?family=Bitter:wght@400;700&display=swap"
                else -> "https://fonts.googleapis.com/css2?family=Sofia+Sans+Condensed:wght@400;700&display=swap"
            }
            val fontFamily = when (ConfigProvider.stationName) {
                "Cadena 100" -> "Bricolage Grotesque"
                "MegaStar" -> "Rubik"
                "Rock FM" -> "Bitter"
                else -> "Sofia Sans Condensed"
            }
            // The module's HTML goes into the body unescaped. The style block forces black text on
            // paragraphs and headings and makes images full width and square.
            val html = "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<meta name=\"viewport\" content=\"viewport-fit=cover, width=device-width, initial-scale=1, maximum-scale=1.0, user-scalable=no\">\n<link rel=\"preconnect\" href=\"https://fonts.googleapis.com\">\n<link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin>\n<link href=\"" +
                fontUrl + "\" rel=\"stylesheet\"><style>\nbody {\n   font-family: " + fontFamily +
                ";\n   margin: 0;\n   padding: 0;\n}p, h1, h2, h3, h4 {\n   color: #000000 !important;\n}img {\n   width: 100%;\n   aspect-ratio: 1;\n}</style>\n</head>\n<body>\n" +
                module.htmlContent + "</body>\n</html>"
            // Relative links in the module resolve against this base URL.
            webView.loadDataWithBaseURL("https://www.radio.example", html, "text/html", "utf-8", null)
            webView.setBackgroundColor(webView.resources.getColor(2131100731, null))
            webView
        }

        else -> {
            // This cast is unchecked for the function's parameter type. The callback's Unit
            // becomes the result.
            val url = webClient as (String) -> Unit
            val navTarget = stateHolder as String
            url.invoke(navTarget)
        }
    }
}
