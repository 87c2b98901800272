package app.dialog2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.bo.LiveCommentBo
import app.livecomment.ui.LiveCommentPanel
import app.matchdetail.state.MatchDetailUiState
import matchdetail.MatchDetailViewModel

/** The match detail's tab titles; the selected one is the state's selectedTabIndex. */
@Composable
internal fun DrawerItemTextUpdater(tabs: List<String>, uiState: MatchDetailUiState, viewModel: MatchDetailViewModel) {
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = index == uiState.selectedTabIndex,
            onClick = {},
            modifier = Modifier.semantics(properties = TabSemanticsLambda),
        ) {
            with(TabLabel(title)) { Content() }
        }
    }
}

/**
 * The status tab: the match's live comments, newest first as the backend sends them; the first
 * one is drawn as the current entry. Status -1 (not started) has none.
 */
@Composable
internal fun StatusDetail(status: Int, uiState: MatchDetailUiState) {
    @Suppress("UNCHECKED_CAST")
    val comments = (uiState.matchDetail?.comments as? List<LiveCommentBo>).orEmpty()
    if (status != -1 && uiState.selectedTabIndex == 0) {
        LazyColumn {
            itemsIndexed(comments) { index, comment ->
                LiveCommentPanel(liveComment = comment, version = if (index == 0) 0 else 2)
            }
        }
    }
}
