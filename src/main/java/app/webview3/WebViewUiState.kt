/*
 * Immutable web view state: page title and URL, both empty by default.
 */
package app.webview3

data class WebViewUiState(
    val title: String = "",
    val apiUrl: String = ""
)
