/*
 * Renders one match as a clickable row with the home side, a central status column and the away
 * side. drawMatchRow lays these out, gives both team sides weight 1 so they split the leftover
 * width equally around the status column, and passes the whole MatchBo back through onMatchClick.
 * drawMatchStatus shows either the result or a weekday-and-time label, picked by status, with
 * penalty counts on each side when present. drawHomeTeam and drawAwayTeam mirror each other: the
 * home side is pushed toward the centre with End arrangement and puts its text before the shield,
 * while the away side uses Start and puts the shield first.
 */
package app.matches.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.bo.MatchBo
import app.image.compose.AsyncImage
import app.theme.rowStyle
import app.theme.tinyStyle
import kotlin.text.isBlank
import utils.parseIsoDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun drawMatchStatus(
    match: MatchBo,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166724)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val localPenalties = match.localPenalties
        // The penalty count is shown in parentheses only when it is not blank, so "4" becomes
        // "(4)" and an empty or whitespace-only value draws nothing.
        if (!localPenalties.isBlank()) {
            Text(
                text = "($localPenalties)",
                style = tinyStyle(2131100060),
            )
        }
        // Not yet played: abbreviated Spanish weekday followed by the kick-off time
        val resultText = if (match.status == -1) {
            // The full Spanish weekday name is cut to three letters and uppercased; for a Saturday
            // "sábado" becomes "SÁB", and with hour "18" and minute "30" the label reads "SÁB
            // 18:30".
            val day = parseIsoDate(match.date)?.format(DateTimeFormatter.ofPattern("EEEE", Locale("es", "ES")))
                ?.substring(startIndex = 0, endIndex = 3)
                ?.uppercase()
            "${day} ${match.hour}:${match.minute}"
        } else {
            // Any status other than -1 shows the result string as it is.
            match.result
        }
        // A fixed width keeps the status column the same size in every row built from this
        // dimension, so the weighted team sides line up from row to row.
        Text(
            text = resultText,
            modifier = Modifier.width(dimensionResource(2131166725)),
            style = tinyStyle(2131100060),
        )
        val visitorPenalties = match.visitorPenalties
        if (!visitorPenalties.isBlank()) {
            Text(
                text = "($visitorPenalties)",
                style = tinyStyle(2131100060),
            )
        }
    }
}

@Composable
fun drawMatchRow(
    match: MatchBo,
    onMatchClick: (MatchBo) -> Unit,
    modifier: Modifier,
) {
    // The label is given to clickable as the accessibility name of the click action.
    val clickLabel = stringResource(2131886811)
    Row(
        modifier = modifier
            .then(Modifier.fillMaxWidth())
            .then(Modifier.height(dimensionResource(2131166723)))
            .clickable(
                onClickLabel = clickLabel,
                onClick = { onMatchClick(match) },
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166726)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both team sides get weight 1, so they share whatever width the status column leaves.
        drawHomeTeam(
            match,
            modifier = Modifier.weight(1f),
        )
        drawMatchStatus(
            match,
        )
        drawAwayTeam(
            match,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun drawHomeTeam(match: MatchBo, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        // The screen reader description uses the abbreviation as stored, while the visible text is
        // uppercased.
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(2131166727))
                .semantics { contentDescription = match.localAbbreviation },
            text = match.localAbbreviation.uppercase(),
            style = rowStyle(2131100062),
        )
        // The outer Box has its own size and centres a shield of a separate size inside it.
        Box(
            modifier = Modifier.size(dimensionResource(2131166728)),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription keeps the shield out of accessibility output; the team is
            // announced through the abbreviation text.
            AsyncImage(
                model = match.localShield,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(2131166729)),
            )
        }
    }
}

@Composable
fun drawAwayTeam(match: MatchBo, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier.size(dimensionResource(2131166728)),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = match.visitorShield,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(2131166729)),
            )
        }
        // Mirrors the home side: text after the shield, with the same spoken description and
        // uppercased display.
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(2131166727))
                .semantics { contentDescription = match.visitorAbbreviation },
            text = match.visitorAbbreviation.uppercase(),
            style = rowStyle(2131100062),
        )
    }
}
