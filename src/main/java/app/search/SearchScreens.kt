/*
 * Builds a station search screen on a Scaffold. The top bar holds a search bar, shown only when
 * dialogType is DIALOG. The bottom bar comes from SearchContentLambda and the body from
 * DialogBodyLambda. The query text and the selected station slug live in remembered state holders
 * that are passed to those lambdas, so all three parts read and write the same values. Each
 * keystroke updates the query and calls stationViewModel.search. The collected uiState goes to the
 * body as its results. When the screen leaves composition, the station list is refreshed. The
 * JvmName annotation gives these top-level functions the JVM class name SearchScreens.
 */
@file:JvmName("SearchScreens")
package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import app.searchbar.SearchBar
import app.station.viewmodel.StationViewModel
import layout.LayoutType
import app.theme.screenWindowInsets
import style.SearchBarStyle

// === Main Search Screen ===
@Composable
fun searchScreen(
    onClose: () -> Unit,
    dialogType: LayoutType,
    modifier: Modifier = Modifier,
    stationViewModel: StationViewModel = hiltViewModel()
) {
    // ViewModels
    val uiState = stationViewModel.uiState.collectAsStateWithLifecycle()

    // State management
    val selectedState = remember { mutableStateOf(stationViewModel.preferencesManager.getStationSlug()) }
    // Starts empty on each entry; remember keeps it across recompositions but not once the screen
    // leaves composition, while selectedState reads the stored slug only once, at first
    // composition.
    val querySearch = remember { mutableStateOf("") }

    // Cleanup effect
    DisposableEffect(Unit) {
        // Keyed on Unit, so the effect is set up once per entry and this block runs only when the
        // screen leaves composition, not on recomposition or query changes.
        onDispose {
            // Runs after every search call made while the screen was shown.
            stationViewModel.refreshStations()
        }
    }

    // Main scaffold structure
    Scaffold(
        modifier = modifier.padding(horizontal = dimensionResource(2131166786)),
        topBar = {
            if (dialogType == LayoutType.DIALOG) searchBar(
                query = querySearch.value,
                onQueryChange = { newQuery ->
                    querySearch.value = newQuery
                    stationViewModel.search(newQuery)
                },
                onSearch = { stationViewModel.search(querySearch.value) },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        },
        bottomBar = {
            // The save button: plays the picked station, then closes
            SearchContentLambda(
                viewModel = stationViewModel,
                onClose = onClose,
                queryState = selectedState,
            ).invoke()
        },
        containerColor = colorResource(2131100089),
        contentWindowInsets = screenWindowInsets(),
        content = { paddingValues ->
            // Main content area
            DialogBodyLambda(
                dialogType = dialogType,
                viewModel = stationViewModel,
                resultsState = uiState,
                queryState = querySearch,
                selectedState = selectedState
            ).invoke(paddingValues)
        }
    )
}

// === Search Bar ===
@Composable
fun searchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Wraps SearchBar with fixed settings: always enabled, light theme, empty content, and
    // active-state changes ignored. The trailing button sends the same onSearch callback as a
    // keyboard submit, with the current query.
    SearchBar(
        modifier = modifier,
        query = query,
        onQueryChange = onQueryChange,
        onSearch = onSearch,
        onActiveChange = {},
        enabled = true,
        placeholderColor = colorResource(2131100094),
        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
        content = {},
        trailingIcon = {
            IconButton(onClick = { onSearch(query) }) {
                // A null contentDescription leaves this button with no spoken label for
                // accessibility services.
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }
        },
        theme = SearchBarStyle.LIGHT,
    )
}
