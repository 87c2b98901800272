/*
 * Renders a tournament screen from one UI state. While the state reports loading it shows a
 * centered spinner. Otherwise it shows a scrolling column with up to three sections: today's
 * matches, the current round's matches with round navigation, and the league table with a round
 * date range. Clicks and round changes go back to the caller through the three callbacks, and the
 * screen holds no state of its own.
 */
package app.compose.panel

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.R
import app.calendar.RoundTeams
import app.competition.TelriTraUiState
import app.matches.RoundSection
import app.matches.ui.MatchList
import app.utils.parseIsoDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun TournamentScreen(
    uiState: TelriTraUiState,
    onMatchClick: (Long) -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fade runs only when isLoading flips between the loading and loaded layouts, and changes
    // inside the loaded state just recompose without a fade.
    Crossfade(targetState = uiState.isLoading, modifier = modifier) { isLoading ->
        when {
            isLoading ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = colorResource(R.color.onSurface))
                }
            else ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165394)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A section is added as a single lazy item only when its list has entries, so
                    // an empty list leaves no extra gap in the spaced arrangement.
                    if (uiState.todayMatches.isNotEmpty()) {
                        item {
                            RoundSection(
                                round = uiState.currentRound,
                                matches = uiState.todayMatches,
                                onMatchClick = onMatchClick,
                            )
                        }
                    }

                    if (uiState.roundMatches.isNotEmpty()) {
                        item {
                            // Match ids are converted to Long here, so clicks from MatchList and
                            // from RoundSection reach the same onMatchClick.
                            MatchList(
                                matches = uiState.roundMatches,
                                onMatchClick = { onMatchClick(it.id.toLong()) },
                                currentRound = uiState.currentRound,
                                showSpacer = uiState.isRoundMatchesLoading,
                                onPreviousRoundClick = onPreviousRoundClick,
                                onNextRoundClick = onNextRoundClick,
                            )
                        }
                    }

                    if (uiState.leagueTable.isNotEmpty()) {
                        item {
                            // Round date range: days of the first and last match, month and year of the last match
                            val firstDay: Int? = uiState.roundMatches.firstOrNull()?.let { it.date.parseIsoDate()?.dayOfMonth }
                            val lastDay: Int? = uiState.roundMatches.lastOrNull()?.let { it.date.parseIsoDate()?.dayOfMonth }
                            val lastMonth: String? =
                                uiState.roundMatches.lastOrNull()?.let {
                                    // The month name is formatted in Spanish, cut to its first
                                    // three letters and uppercased. For example, days 3 and 9 in a
                                    // month named "marzo" give "3 - 9 MAR" followed by the year.
                                    it.date.parseIsoDate()
                                        ?.format(
                                            DateTimeFormatter.ofPattern("MMMM", Locale("es", "ES")),
                                        )?.substring(0, 3)?.uppercase()
                                }
                            val lastYear = uiState.roundMatches.lastOrNull()?.let { it.date.parseIsoDate()?.year }
                            // If roundMatches is empty or any date fails to parse, one of the four
                            // parts is null and an empty string is passed as the round date.
                            RoundTeams(
                                teams = uiState.leagueTable,
                                roundDate =
                                    if (firstDay != null && lastDay != null && lastMonth != null && lastYear != null) {
                                        "$firstDay - $lastDay $lastMonth $lastYear"
                                    } else {
                                        ""
                                    },
                                hasFinished = uiState.isLeagueTableLoading,
                            )
                        }
                    }
                }
        }
    }
}
