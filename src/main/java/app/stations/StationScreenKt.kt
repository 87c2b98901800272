/*
 * Draws a searchable station list. The view model's UI state is collected, its filtered stations
 * are listed, and the row that matches the caller's slug is marked active. Typing in the top
 * search bar triggers a view-model search, and leaving the screen resets that search. Clicking a
 * station starts playback through the view model before the caller's callback runs. A second
 * overload falls back to the injected view model when it is given null.
 */
package app.stations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.station.viewmodel.StationViewModel
import app.stations.ui.stationItem
import app.theme.screenWindowInsets
import com.app.d2d.R

/**
 * A composable that displays the station screen.
 */
@Composable
fun StationScreen(
    selectedSlug: String,
    onStationItemClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StationViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // list.
    val stationsState by viewModel.uiState.collectAsStateWithLifecycle()
    // The query is held with remember, so it survives recomposition but starts empty again
    // whenever the screen re-enters the composition.
    val searchQuery = remember { mutableStateOf("") }
    // Clears the search when the screen leaves the composition
    DisposableEffect(Unit) {
        // Keyed on Unit, the effect is not restarted by recomposition; resetting here keeps the
        // view model's search in step with the query, which is empty on the next entry.
        onDispose { viewModel.search("") }
    }

    Scaffold(
        modifier = modifier.padding(dimensionResource(id = R.dimen.jumbo_screen_margin)),
        topBar = {
            SearchBar(
                searchQuery = searchQuery,
                onSearchTextChange = OnSearchTextChange(viewModel, searchQuery)
            )
        },
        containerColor = colorResource(id = R.color.screen_background),
        contentWindowInsets = screenWindowInsets()
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            LazyColumn(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.jumbo_screen_content_padding)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.station_list_item_spacing))
            ) {
                // A null filtered list is shown as no rows.
                val stations = stationsState.filtered ?: emptyList()

                items(stations) { station ->
                    val slug = station.slug
                    // With selectedSlug "rock", only stations whose slug is "rock" get isActive
                    // true.
                    val isActive = slug == selectedSlug
                    // The view model is asked to play the station before the caller's callback
                    // runs, so the play request is already made when the caller reacts.
                    stationItem(
                        modifier = Modifier,
                        stationSlug = slug,
                        stationTitle = station.title,
                        isSelected = isActive,
                        onStationItemClick = { stationSlug ->
                            viewModel.playStationBySlug(stationSlug)
                            onStationItemClick()
                        }
                    )
                }
            }
        }
    }
}

/**
 * The station screen under the names the player's station tab uses; a null view model is the one
 * the screen gets by default.
 */
@Composable
@JvmName("PlayerStationScreen")
fun StationScreen(
    stationSlug: String,
    onAction: () -> Unit,
    modifier: Modifier,
    viewModel: StationViewModel?
) = StationScreen(stationSlug, onAction, modifier, viewModel ?: hiltViewModel<StationViewModel>())
