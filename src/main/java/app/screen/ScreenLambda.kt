/*
 * Holds three unrelated callbacks selected by kind, with primary and secondary typed differently
 * for each kind: resume handling for the match screen, a search-query update, and construction of
 * a configured WebView. Each branch casts its arguments without checks, so kind must match what
 * the caller passes.
 */
package app.screen

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import matchdetail.MatchDetailViewModel
import app.matchdetail.state.MatchDetailUiState
import app.station.viewmodel.StationViewModel
import app.webview.WebViewClientDefault
import app.webview.WebViewClientLegal
import app.webview.WebViewClientMegastar
import app.webview.WebViewClientNoop
import app.webview.WebViewScrollListener
import app.webview3.WebViewUiState

/**
 * Shared lambda class.
 * Kind 0 is the LifecycleResumeEffect block of [ArticleScreen]: polling starts unless the match has status 1.
 * Kind 1 stores a new search query and passes it to the [StationViewModel].
 * Any other kind builds the WebView for a [WebViewUiState].
 */
class ScreenLambda(val kind: Int, val primary: Any, val secondary: Any) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {

        0 -> {
            val owner = p1 as LifecycleResumePauseEffectScope
            val matchBo = (secondary as State<MatchDetailUiState>).value.match
            val viewModel = primary as MatchDetailViewModel
            // A missing match also starts polling; only a loaded match with status 1 skips it.
            if (matchBo == null || matchBo.status != 1) {
                viewModel.startPolling()
            }
            // The observer is returned as the resume effect's result, and it is built whether or
            // not polling started.
            MatchResumeObserver(owner = owner, viewModel = viewModel)
        }

        // Kind 1 returns Unit, and secondary must be the text field's MutableState.
        1 -> {
            val query = p1 as String
            val textFieldValue = secondary as MutableState<String>
            textFieldValue.value = query
            (primary as StationViewModel)
                .search(query = textFieldValue.value)
            Unit
        }

        else -> {
            val context = p1 as Context
            WebView(context).apply {
                // Scale 1, wide viewport and overview mode together make the page open zoomed out
                // to its full width.
                this.setInitialScale(1)
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.setMinimumFontSize(20)
                settings.javaScriptEnabled = true

                val walueState = primary as WebViewUiState
                // The megastar check wins: a URL containing both "megastar" and "aviso-legal" gets
                // WebViewClientMegastar.
                val megastar = walueState.apiUrl.contains("megastar")
                val url = walueState.apiUrl
                this.webViewClient = if (megastar)
                    WebViewClientMegastar(this)
                else
                    if (url.contains("aviso-legal")) WebViewClientLegal(
                        webView = this
                    ) else WebViewClientNoop()
                // loadUrl is called with the client chosen above in place.
                this.loadUrl(url)
                // For URLs matching neither keyword, the no-op client is replaced right after
                // loadUrl, so WebViewClientDefault is the client left on the view.
                if (!megastar && !url.contains("aviso-legal")) this.webViewClient = WebViewClientDefault(context)
                // Here secondary must be a no-argument callback; the listener receives it together
                // with this WebView.
                val scrollListener = WebViewScrollListener(
                    webView = this, screenUpdateListener = secondary as () -> Unit
                )
                this.setOnScrollChangeListener(scrollListener)
            }
        }
    }
}
