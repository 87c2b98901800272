package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.compose.panel.ScreenTopBar
import app.matchdetail.state.MatchDetailUiState

/** Top bar of [ArticleScreen]: the match's teams (empty until it loads) and a back button. */
class TopBarSlot(val onBackPressed: () -> Unit, val uiState: State<MatchDetailUiState>) {
    @Composable
    operator fun invoke() {
        val match = uiState.value.match
        ScreenTopBar(title = if (match == null) "" else "${match.local} - ${match.visitor}", onBackPressed = onBackPressed)
    }
}
