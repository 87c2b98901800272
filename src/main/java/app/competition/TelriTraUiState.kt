/*
 * Holds the competition screen state. The main loading flag starts true, the round and table flags
 * start false, and the names and lists start empty.
 */
package app.competition

import app.bo.MatchBo
import app.bo.TeamBo
import app.bo.TodayMatchBo

data class TelriTraUiState(
    val isLoading: Boolean = true,
    val isRoundMatchesLoading: Boolean = false,
    val isLeagueTableLoading: Boolean = false,
    val competitionName: String = "",
    val currentRound: String = "",
    val todayMatches: List<TodayMatchBo> = emptyList(),
    val roundMatches: List<MatchBo> = emptyList(),
    val leagueTable: List<TeamBo> = emptyList()
)
