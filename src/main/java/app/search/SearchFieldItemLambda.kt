/*
 * Puts the search bar into the lazy list as one item. The bar displays the current query text, and
 * each edit goes through QueryChangeLambda, which stores the text and searches. Submitting goes
 * through QuerySubmitLambda, which searches the stored text again.
 */
package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.R
import app.station.viewmodel.StationViewModel

class SearchFieldItemLambda(
    private val viewModel: StationViewModel,
    private val queryState: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The top padding uses the history_item_content_horizontal_padding dimension. The same
        // MutableState feeds the displayed query and both callbacks, so they stay in sync.
        searchBar(
            query = queryState.value,
            onQueryChange = QueryChangeLambda(
                viewModel,
                queryState
            ),
            onSearch = QuerySubmitLambda(viewModel, queryState),
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.history_item_content_horizontal_padding)
                )
        )
    }
}
