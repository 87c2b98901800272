/*
 * Hosts the matches screen. It collects the view model's UI state in a lifecycle-aware way and
 * hands one State object to both the header and the body inside a Scaffold, so title and content
 * read the same snapshot.
 */
package app.matches2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.telritra.TelriTraViewModel

@Composable
fun MatchesScreen(
    onBackPressed: () -> Unit,
    onMatchClick: (matchId: Long) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TelriTraViewModel = androidx.hilt.navigation.compose.hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = modifier,
        topBar = {
            ScreenHeader(
                onBack = onBackPressed,
                titleState = uiState
            )
        },
        content = { innerPadding ->
            MatchesContent(
                onMatchClick = onMatchClick,
                viewModel = viewModel,
                uiState = uiState
            ).invoke(innerPadding)
        }
    )
}
