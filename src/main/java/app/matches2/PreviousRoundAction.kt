/*
 * Moves the matches view to the preceding round. It subtracts one from the first loaded match's
 * round, so "4" becomes "3", and fetches both the match list and the league table for that round.
 * An empty list or a null step skips both fetches.
 */
package app.matches2

import app.telritra.TelriTraViewModel
import utils.parseIntOrNull as parseInt

internal class PreviousRoundAction(
    private val viewModel: TelriTraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.value.roundMatches.firstOrNull()
            ?.round
            ?.parseInt()
            ?.let { round ->
                val nextRound = (round - 1).toString()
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
