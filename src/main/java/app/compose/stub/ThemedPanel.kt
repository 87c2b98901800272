/*
 * Shows a screen from WebViewArgsViewModel's UI state. A Scaffold holds an optional title bar and
 * a scroll panel, and both read the same collected state.
 */
package app.compose.stub

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.screenWindowInsets as defaultContentInsets
import app.radio.drawer.HeaderBar
import app.scroll.showScrollPanel
import ads.encoding.WebViewArgsViewModel
import java.util.Locale

@Composable
fun drawPanel(
    modifier: Modifier = Modifier,
    onTitleClick: () -> Unit = {},
    onBottomLongClick: () -> Unit = {},
    showTitle: Boolean = true,
    viewModel: WebViewArgsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state value triggers
    // recomposition through the delegate.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // With a title, only status-bar insets pad the content. Without one, the default screen insets
    // apply. The Scaffold's padding is added to the caller's modifier for the panel.
    Scaffold(
        topBar = {
            // 标题
            if (showTitle) {
                // Locale.ROOT keeps the uppercase title the same on every device locale, so
                // Turkish rules for "i" do not apply.
                HeaderBar(
                    title = state.title.uppercase(Locale.ROOT),
                    onClick = { onTitleClick() }
                )
            }
        },
        contentWindowInsets = if (showTitle) WindowInsets.statusBars else defaultContentInsets()
    ) { padding ->
        showScrollPanel(modifier.padding(padding), onBottomLongClick, state)
    }
}
