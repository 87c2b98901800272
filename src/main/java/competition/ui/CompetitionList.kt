package competition.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.R
import app.results.ResultsUiState
import coil.compose.AsyncImage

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
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClickCompetition(competition.id) }
                    .padding(
                        horizontal = dimensionResource(R.dimen.items_screen_padding_horizontal),
                        vertical = dimensionResource(R.dimen.items_screen_box_padding_vertical),
                    ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.items_screen_column_spacing)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = competition.shield,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.item_image_big)),
                )
                Text(text = competition.title.ifEmpty { stringResource(competition.titleRes) })
            }
        }
    }
}
