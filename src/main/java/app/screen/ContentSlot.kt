/*
 * Wraps the scaffold content in a class whose invoke renders TabPanel with the current UI state,
 * the view model and the scaffold padding.
 */
package app.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.dialog2.TabPanel
import matchdetail.MatchDetailViewModel
import app.matchdetail.state.MatchDetailUiState

/** Scaffold content of [ArticleScreen]: the match detail panel inside the scaffold padding. */
class ContentSlot(val viewModel: MatchDetailViewModel, val queryState: State<MatchDetailUiState>) {
    /**
     * Reading queryState.value here, inside composition, makes this content recompose whenever the
     * state changes.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        TabPanel(
            queryState.value,
            viewModel,
            Modifier.padding(paddingValues)
        )
    }
}
