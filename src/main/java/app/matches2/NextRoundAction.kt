/*
 * Moves the matches view to the following round. It takes the round of the first loaded match,
 * adds one, and fetches that round's matches and league table for the current competition, so "4"
 * leads to "5". If the list is empty or any step yields null, nothing is fetched.
 */
package app.matches2

import app.telritra.TelriTraViewModel
import utils.parseIntOrNull as parseInt

internal class NextRoundAction(
    private val viewModel: TelriTraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.value.roundMatches.firstOrNull()
            ?.round
            ?.parseInt()
            ?.let { round ->
                val nextRound = (round + 1).toString()
                viewModel.fetchRoundMatches(
                    competitionId = viewModel.competitionId.toString(),
                    matchRound = nextRound,
                )
                viewModel.fetchLeagueTable(
                    competitionId = viewModel.competitionId.toString(),
                    matchRound = nextRound,
                )
            }
    }
}
