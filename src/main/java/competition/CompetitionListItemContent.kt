package competition

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.R
import app.bo.CompetitionBo
import coil.compose.AsyncImage

/**
 * The item content of a lazy list of competitions: the row (shield and name) of the competition at
 * the index, as CompetitionList draws it; a tap hands the competition to onClick.
 */
class CompetitionListItemContent(
    private val competitions: List<CompetitionBo>,
    private val onClick: (CompetitionBo) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val row: @Composable (Int) -> Unit = { index -> CompetitionRow(competitions[index], onClick) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (row as (Int, Composer, Int) -> Unit)(index, composer, 0)
    }
}

/** A competition's row: its shield and name (its title resource when it has no title); a tap hands it to onClick. */
@Composable
fun CompetitionRow(competition: CompetitionBo, onClick: (CompetitionBo) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(competition) }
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
