/*
 * Handles the search action by re-running the search on the text held in the shared query state.
 */
package app.search

import androidx.compose.runtime.MutableState
import app.station.viewmodel.StationViewModel

class QuerySubmitLambda(
    private val viewModel: StationViewModel,
    private val queryState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(searchQuery: String) {
        // The searchQuery argument is not used; the stored queryState text is searched instead.
        viewModel.search(queryState.value)
    }
}
