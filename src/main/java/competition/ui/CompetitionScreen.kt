/*
 * Shows the competition list filling the whole screen, built from a Hilt-provided
 * ConfigViewModel's state, and passes each competition click's Long value up through
 * onClickCompetition.
 */
package competition.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import configvm.ConfigViewModel

@Composable
fun CompetitionScreen(
    onClickCompetition: (Long) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ConfigViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates stop while the screen is not at least
    // started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    CompetitionList(uiState, onClickCompetition, modifier.fillMaxSize())
}
