package app.stations

import androidx.compose.runtime.State
import app.station.viewmodel.StationViewModel

/**
 * Returns a handler that runs a station search with the current query.
 */
fun OnSearchTextChange(
    viewModel: StationViewModel,
    query: State<String>
) = { it: String ->
    viewModel.search(query.value)
}
