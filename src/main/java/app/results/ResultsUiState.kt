/*
 * Immutable results screen state: a competitions list and an error state, both defaulting to empty
 * values.
 */
package app.results

import app.bo.CompetitionBo
import app.ui.state.ErrorScreenState

data class ResultsUiState(
    val competitionsList: List<CompetitionBo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
