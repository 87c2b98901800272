/*
 * Draws one match row. MatchInfo places a circular shield badge for each team on either side of
 * MatchSummary. MatchSummary shows an optional round in parentheses, local goals, a dash, visitor
 * goals and optional extra text. Round and extra text are left out when blank.
 */
package app.livecomment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bo.MatchBo
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import app.R
import app.theme.textStyleFor
import app.theme.sp as textSize
import app.theme.boldStyle
import androidx.compose.material3.Text as SubModuleTitle
import app.image.compose.AsyncImage

@Composable
fun MatchSummary(match: MatchBo, modifier: Modifier = Modifier) {
    Row(modifier) {
        // isBlank also catches whitespace, so a round of " " produces no text instead of "( )".
        if (!match.round.isBlank()) {
            SubModuleTitle(
                text = "(${match.round})",
                style = textStyleFor(textSize(52), FontWeight.Bold, textSize(56), colorResource(2131099977), 3),
            )
        }
        // goals stay empty while result is -1
        SubModuleTitle(
            text = if (match.result == "-1") "" else match.localGoals,
            style = boldStyle(2131099977),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.activity_horizontal_margin)),
        )
        // The dash is always drawn, so when result is "-1" the row shows only "-" between two
        // empty padded slots.
        SubModuleTitle(
            text = "-",
            style = boldStyle(2131099977),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.activity_horizontal_margin)),
        )
        // Uses the same result check as the local goals, so both scores are blanked or shown
        // together.
        SubModuleTitle(
            text = if (match.result == "-1") "" else match.visitorGoals,
            style = boldStyle(2131099977),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.activity_horizontal_margin)),
        )

        if (!match.extraTxt.isBlank()) {
            SubModuleTitle(
                text = "(${match.extraTxt})",
                style = boldStyle(2131099977),
            )
        }
    }
}

@Composable
fun MatchInfo(match: MatchBo, modifier: Modifier = Modifier) {
    // The fixed gap separates badge, summary and badge, and the vertical centering lines up the
    // text with the taller badges.
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166739)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ///LOCAL
        MatchSummaryLocal(local = match.localShield, nameTeam = match.localAbbreviation)

        // Called without a modifier, so the summary takes only the width its texts need.
        MatchSummary(match)

        ///VISITOR
        MatchSummaryLocal(local = match.visitorShield, nameTeam = match.visitorAbbreviation)
    }
}

/**
 * Used by MatchInfo for both the local and the visitor team. The box gets its own size and a
 * circular background, and the image is centred inside it at a second size.
 */
@Composable
fun MatchSummaryLocal(local: String, nameTeam: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(dimensionResource(2131166737))
            .background(colorResource(2131099976), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The same modifier is reused for the image, so anything a caller passes in applies to
        // both the box and the image.
        AsyncImage(local, nameTeam, modifier.size(dimensionResource(2131166738)))
    }
}
