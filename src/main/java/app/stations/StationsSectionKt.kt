/*
 * Shows a horizontal row of playable station cards, or a centered uppercase message when the list
 * is empty. The card whose title equals the selected value draws a divider, and every card reports
 * play clicks through the same callback. A second overload maps null arguments to an empty
 * selection and a plain Modifier.
 */
package app.stations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import rennevan.RenneVanVo
import app.theme.jumboStyle
import app.gallery.PlayableCard
import com.app.d2d.R

@Composable
fun StationsSection(
    onPlayClick: (RenneVanVo) -> Unit,
    selectedSlug: String,
    modifier: Modifier = Modifier,
    currentStations: List<RenneVanVo>
) {
    // An empty list never reaches LazyRow. In that branch the caller's modifier goes to the
    // message text instead of the row, so caller padding lands on a different element in each
    // branch.
    if (currentStations.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The message is capped to one line and ellipsized, so long text cannot wrap.
            Text(
                text = stringResource(R.string.error_empty_list_message).uppercase(), modifier = modifier.padding(bottom = dimensionResource(
                    id = R.dimen.jumbo_header_top_padding
                )), overflow = TextOverflow.Ellipsis, maxLines = 1, style = jumboStyle(
                    textColor = R.color.dark_grey
                )
            )
        }
    } else {
        // Start and end use the same side padding, with an extra top gap, and cards are spaced by
        // a fixed margin.
        LazyRow(
            modifier = modifier.padding(start = dimensionResource(id = R.dimen.jumbo_playable_card_side_padding), top = dimensionResource(
                id = R.dimen.jumbo_playable_card_top_padding
            ), end = dimensionResource(id = R.dimen.jumbo_playable_card_side_padding)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.jumbo_playable_card_margin)),
        ) {
            // With selectedSlug "Morning Mix", only cards titled "Morning Mix" get showDivider
            // true.
            items(currentStations) { station ->
                PlayableCard(
                    card = station,
                    showDivider = station.title == selectedSlug,
                    onPlayClick = onPlayClick
                )
            }
        }
    }
}

/**
 * The player's recommended tab under the names its caller uses: the card whose title is the audio
 * on air is marked; a null modifier means none.
 */
@Composable
@JvmName("RecommendedSection")
fun StationsSection(
    onItemClick: (RenneVanVo) -> Unit,
    recommendedMusic: String?,
    modifier: Modifier?,
    renneVanList: List<RenneVanVo>
) = StationsSection(onItemClick, recommendedMusic ?: "", modifier ?: Modifier, renneVanList)
