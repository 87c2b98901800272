/*
 * Renders one standings row per team. TeamItem derives the counts and the direction flags from a
 * TeamBo. It hands the position, shield, abbreviated name and direction to TeamStats, and then
 * adds five fixed-width TeamMarker cells for points, played, wins, draws and losses. Each marker
 * carries its own spoken label, made of a string resource plus the value, and the row merges its
 * descendants' semantics into one accessibility node.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import app.bo.TeamBo
import app.image.compose.AsyncImage
import app.R
import app.text.asSafeToDensity
import app.theme.createTextStyle
import app.theme.navStyle
import app.theme.rowStyle
import app.theme.tinyStyle

@Composable
fun TeamItem(team: TeamBo, modifier: Modifier = Modifier) {
    // The empty semantics block with mergeDescendants set gathers the descriptions of the stats
    // and the markers into a single node for the whole row.
    Row(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.row_height))
            .background(colorResource(R.color.background_color))
            .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        val wins = team.wins
        val draws = team.draws
        val losses = team.losses
        // Games played is computed rather than read: 3 wins, 2 draws and 1 loss give 6.
        val gamesPlayed = team.wins + team.draws + team.losses
        val direction = team.direction
        // A blank direction hides the arrow and its number. Only the exact value "u" counts as
        // positive, so any other non-blank value shows the down arrow.
        val hasDirection = direction.isNotBlank()
        val isPositive = direction == "u"
        // weight(1f) lets the stats take whatever width the five fixed-width markers leave.
        TeamStats(team, hasDirection, isPositive, modifier = Modifier.weight(1f))
        // Only the points marker sets hasContent, which gives it the highlighted colors.
        // team.points is passed straight in as the text, while the other markers use stringified
        // counts.
        TeamMarker(team.points, stringResource(R.string.points) + " " + team.points, hasContent = true)
        TeamMarker("$gamesPlayed", stringResource(R.string.played) + " $gamesPlayed")
        TeamMarker("$wins", stringResource(R.string.win_results) + " $wins")
        TeamMarker("$draws", stringResource(R.string.draw_results) + " $draws")
        TeamMarker("$losses", stringResource(R.string.lose_results) + " $losses")
    }
}

/**
 * Lays out, from start to end, the position, the shield image, the uppercased abbreviated name
 * and, when hasDirection is true, the direction arrow with its number. The caller's modifier is
 * applied to the outer row.
 */
@Composable
fun TeamStats(team: TeamBo, hasDirection: Boolean, isPositive: Boolean,
              modifier: Modifier = Modifier) {
    Row(modifier = modifier.height(dimensionResource(R.dimen.navigation_height))
            .padding(end = dimensionResource(R.dimen.content_padding)),
            horizontalArrangement = Arrangement
                    .spacedBy(dimensionResource(R.dimen.substitutes_margin)),
            verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier
                .size(width = dimensionResource(R.dimen.position_width),
                height = dimensionResource(R.dimen.small_content_margin)),
                contentAlignment = Alignment.CenterStart) {
            val position = team.position
            val positionDescription = stringResource(R.string.spot) + " " + position
            // The description puts the spot label before the number, so a screen reader announces
            // the label and not just a bare digit.
            Text(modifier = Modifier.semantics { contentDescription = positionDescription },
                text = "$position",
                style = createTextStyle(fontSize = 14.asSafeToDensity(),
                        fontStyle = FontWeight.Normal, lineHeight = 20.asSafeToDensity(),
                        color = colorResource(R.color.match_name_color), textAlign = 5))
        }
        Box(modifier = Modifier.size(dimensionResource(R.dimen.small_padding)),
            contentAlignment = Alignment.Center) {
            // The shield has a null description, so it adds nothing to the row's merged semantics.
            AsyncImage(model = team.shield, contentDescription = null, modifier = Modifier
                    .size(dimensionResource(R.dimen.content_margin)))
        }
        Box(modifier = Modifier
                .size(width = dimensionResource(R.dimen.vertical_margin),
                height = dimensionResource(R.dimen.medium_content_margin)),
            contentAlignment = Alignment.CenterEnd) {
            val teamName = team.abbrName
            // The description uses the name as stored, while the visible text is uppercased.
            Text(modifier = Modifier.semantics { contentDescription = team.abbrName },
                    text = teamName.uppercase(), style = rowStyle(textColor = R.color.score_name_color))
        }
        if (hasDirection) {
            Row(
                    horizontalArrangement = Arrangement
                        .spacedBy(dimensionResource(R.dimen.message_margin)),
                    verticalAlignment = Alignment.Top) {
                // isPositive chooses both the icon and its tint, so the shape and color of the
                // arrow always match.
                Icon(painter = painterResource(if (isPositive) R.drawable.up_direction
                        else R.drawable.down_direction),
                    contentDescription = null, modifier = Modifier
                        .size(dimensionResource(R.dimen.end_margin)),
                    tint = colorResource(if (isPositive) { R.color.america_green_color }
                    else R.color.phone_top_bar_color))
                Text(text = "${team.directionNum}",
                        style = navStyle(textColor = R.color.navigation_text_color))
            }
        }
    }
}

/**
 * Draws one fixed-width, full-height cell with centered, uppercased text. hasContent switches the
 * background and the text color together.
 */
@Composable
fun TeamMarker(markerText: String, contentDescription : String, modifier: Modifier = Modifier,
               hasContent: Boolean = false) {
    Box(modifier = Modifier.width(dimensionResource(R.dimen.marker_width)).fillMaxHeight()
            .background(color = colorResource(if (hasContent) R.color.navigation_background_color
            else R.color.background_sheet_color)), contentAlignment = Alignment.Center) {
        // ContentDescriptionSemantics attaches the label-plus-value string, for example the played
        // label followed by 6, which the row's merged node then carries along with the other
        // cells.
        Text(modifier = Modifier.semantics(mergeDescendants = false,
                properties = ContentDescriptionSemantics(contentDescription)),
                text = markerText.uppercase(),
                style = tinyStyle(textColor = if (hasContent) R.color.error_color else R.color.tool_tip_color))
    }
}
