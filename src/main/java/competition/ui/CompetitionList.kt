package competition.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.results.ResultsUiState
import competition.CompetitionRow

/**
 * The competitions of the config, one row each (shield and name); a tap hands on the
 * competition's id. A competition without a title shows its title resource.
 */
@Composable
fun CompetitionList(
    uiState: ResultsUiState,
    onClickCompetition: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        items(uiState.competitionsList) { competition ->
            CompetitionRow(competition) { onClickCompetition(it.id) }
        }
    }
}
