package pelderio.ui

import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import app.pelderio.PeldeRioUiState

/** The carousel's "more info" action: opens the current video's page. */
class UpdateInitialPageAction(
    private val uriHandler: UriHandler,
    private val uiState: State<PeldeRioUiState>
) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(uiState.value.moreInfoLink)
    }
}
