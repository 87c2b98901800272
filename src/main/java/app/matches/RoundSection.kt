/*
 * Shows one round's matches in a plain Column rather than a lazy list, so every match passed in is
 * composed at once. A header with the round name comes first, then one clickable row per
 * TodayMatchBo. Each row has three parts: the home block, the score or time text, and the away
 * block. Margins, sizes, colours and the click label come from resources, so changing the layout
 * usually means editing dimens and strings rather than this code.
 */
package app.matches

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.R
import app.bo.TodayMatchBo
import app.image.compose.AsyncImage
import app.theme.chipStyle
import app.theme.rowStyle
import app.theme.tinyStyle

/**
 * Today's matches of the competition under the round's name, one row each: home team and shield,
 * the result (or the kick-off time while it has none), away shield and team. A tap hands on the
 * match id.
 */
@Composable
fun RoundSection(
    round: String,
    matches: List<TodayMatchBo>,
    onMatchClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts the same gap between the header and the first row as between rows.
    Column(
        modifier = modifier.padding(dimensionResource(R.dimen.margin_x_small)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.match_list_items_row_spacing)),
    ) {
        // Kotlin's uppercase() uses the invariant locale, so the header does not change with the
        // device language.
        Text(text = round.uppercase(), style = chipStyle(R.color.text_match_title))
        // Read once outside the loop and used as the accessibility click label of every row.
        val clickLabel = stringResource(R.string.match_click_label)
        // An empty matches list leaves only the header.
        for (match in matches) {
            Row(
                modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.match_list_items_row_height))
                    .clickable(onClickLabel = clickLabel) { onMatchClick(match.id.toLong()) },
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.match_list_items_spacing)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both team blocks have weight 1f, so they split the leftover width equally and
                // the centre text stays in the middle. The home block is end-aligned and the away
                // block start-aligned, so both sit against the centre.
                Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = match.localAbbreviation.uppercase(), style = rowStyle(R.color.match_list_items_row_text),
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.match_list_items_text_padding_horizontal)))
                    // Shields have no content description, so screen readers skip them and the
                    // abbreviations carry the team names.
                    AsyncImage(model = match.localShield, contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.match_list_items_image_size)))
                }
                // ifBlank treats "" and whitespace alike. For example, a result of " " with
                // schedule "20:00" shows 20:00, while a result of "2-1" shows 2-1.
                Text(text = match.result.ifBlank { match.schedule }, style = tinyStyle(R.color.match_list_items_tiny_text))
                Row(Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // The away block mirrors the home block: shield first, then the abbreviation.
                    AsyncImage(model = match.visitorShield, contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.match_list_items_image_size)))
                    Text(text = match.visitorAbbreviation.uppercase(), style = rowStyle(R.color.match_list_items_row_text),
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.match_list_items_text_padding_horizontal)))
                }
            }
        }
    }
}
