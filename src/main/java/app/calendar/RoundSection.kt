/*
 * Lays out one round's section: a place-name label styled as a chip, a header built from the round
 * date, and then either a progress spinner or one TeamItem row per team. The hasFinished flag
 * alone chooses between the spinner and the rows. Both sit in a centered inner column below the
 * label.
 */
package app.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.bo.TeamBo
import app.R
import app.theme.chipStyle
import androidx.compose.ui.unit.times

@Composable
fun RoundTeams(teams: List<TeamBo>, roundDate: String, hasFinished: Boolean,
               modifier: Modifier = Modifier) {
    Column(modifier = Modifier.padding(dimensionResource(R.dimen.activity_vertical_margin)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.cell_margin)),
            horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(R.string.place_name),
                style = chipStyle(textColor = R.color.tabs_fill_color))
        Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
            RoundDateHeader(roundDate)
            if (hasFinished) {
                // The spinner box is the row height times the team count, so it fills the space
                // the rows would take. For example, 5 teams give five row heights, and an empty
                // list gives zero height.
                Box(modifier = Modifier.height(teams.size * dimensionResource(R.dimen.row_height))
                        .fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colorResource(R.color.horizontal_divider_color))
                }
            } else {
                // Rows appear in list order, and an empty list renders nothing below the header.
                teams.forEach {
                    TeamItem(team = it)
                }
            }
        }
    }
}
