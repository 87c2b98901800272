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
import androidx.lifecycle.viewmodel.compose.viewModel
import app.searchbar.SearchBar
import app.station.viewmodel.StationViewModel
import app.search.DialogLambda
import app.theme.screenWindowInsets
import layout.LeadingIconType
import layout.ScreenPadding

// === Main Search Screen ===
@Composable
fun searchScreen(
    onBackPressed: () -> Unit,
    padding: ScreenPadding,
    modifier: Modifier = Modifier,
    stationViewModel: StationViewModel = viewModel()
) {
    // ViewModels
    val uiState by stationViewModel.uiState.collectAsStateWithLifecycle()

    // State management
    var showBackDialog by remember { mutableStateOf(stationViewModel.preferencesManager.showBackDialog()) }
    // Starts empty each time the screen enters composition. Every edit updates it and calls
    // searchResults, so a search runs on each keystroke.
    var querySearch by remember { mutableStateOf("") }

    // Cleanup effect
    DisposableEffect(Unit) {
        // The key Unit never changes, so this runs only once, when the screen leaves composition,
        // not on recomposition.
        onDispose {
            stationViewModel.clearSearchData()
        }
    }

    // Main scaffold structure
    Scaffold(
        modifier = modifier.padding(horizontal = dimensionResource(2131166786)),
        topBar = {
            searchBar(
                query = querySearch,
                onQueryChange = { newQuery ->
                    querySearch = newQuery
                    stationViewModel.searchResults(newQuery)
                },
                onSearch = { querySearch = it },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        },
        bottomBar = {
            // Back pressed dialog
            if (showBackDialog) {
                // Composed only while showBackDialog is true, so the flag passed in is always true
                // here.
                DialogLambda(
                    showBackDialog = showBackDialog,
                    onBackPressed = onBackPressed,
                    stationViewModel = stationViewModel,
                )
            }
        },
        containerColor = colorResource(2131100089),
        contentWindowInsets = screenWindowInsets(),
        content = { paddingValues ->
            // Main content area
            SearchContent(
                padding = padding,
                stationViewModel = stationViewModel,
                querySearch = querySearch,
                uiState = uiState,
                showBackDialog = showBackDialog
            )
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
    // active is fixed to false and activation changes are ignored, so the bar never expands into
    // its full-screen state.
    SearchBar(
        modifier = modifier,
        query = query,
        onQueryChange = onQueryChange,
        onSearch = onSearch,
        onActiveChange = {},
        active = false,
        containerColor = colorResource(2131100094),
        placeholder = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
        label = null,
        trailingIcon = {
            IconButton(onClick = { onSearch(query) }) {
                // Passes the current text to onSearch. In searchScreen that only re-sets the same
                // query, because the search already ran on each change.
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }
        },
        leadingIcon = LeadingIconType.LIST,
    )
}
