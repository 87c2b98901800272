/*
 * Reads a JSON string saved under "web_view_args" from the saved state, parses it with Moshi into
 * WebViewArguments, and, if the title is non-empty, puts a WebViewUiState built from the title and
 * apiUrl into the state flow. uiState hands out the same flow object as state.
 */
package ads.encoding

import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.Moshi
import app.webview3.WebViewUiState
import androidx.lifecycle.ViewModel
import es.raltalix.project.android.navigation.argument.WebViewArguments
import kotlinx.coroutines.flow.MutableStateFlow

class WebViewArgsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state: MutableStateFlow<WebViewUiState> =
        MutableStateFlow(WebViewUiState())

    /** The page's title and address, as the panel reads them. */
    val uiState: MutableStateFlow<WebViewUiState> get() = state

    init {
        val value = savedStateHandle.get<String?>("web_view_args") ?: ""
        if (value.length > 0) {
            // A literal JSON null makes fromJson return null, so a default WebViewArguments is
            // used and its title decides whether anything changes.
            val parsed = Moshi.Builder().build()
                .adapter(WebViewArguments::class.java)
                .fromJson(value)
                ?: WebViewArguments()
            val title = parsed.title
            val length = title.length
            if (length > 0) {
                var current: WebViewUiState
                var next: WebViewUiState
                // The compareAndSet loop retries only if another writer changed the value between
                // the read and the set; next never depends on current, so the flow ends up holding
                // exactly this title and apiUrl.
                do {
                    val stateFlow = state
                    current = stateFlow.value
                    next = app.webview3.WebViewUiState(title, parsed.apiUrl)
                } while (!stateFlow.compareAndSet(current, next))
            }
        }
    }
}
