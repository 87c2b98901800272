/*
 * Handles each edit of the search text: it stores the new text in shared state, then starts a
 * search with it.
 */
package app.search

import androidx.compose.runtime.MutableState
import app.station.viewmodel.StationViewModel

class QueryChangeLambda(
    private val viewModel: StationViewModel,
    private val queryState: MutableState<String>
) : (String) -> Unit {


    override fun invoke(newQuery: String) {
        // The state is written first, so the search below reads the new text.
        queryState.value = newQuery
        viewModel.search(queryState.value)
    }
}
