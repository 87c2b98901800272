/*
 * Renders the tournament body of the matches screen from a shared UI state holder. Each
 * composition reads the current state and passes it to TournamentScreen, together with the
 * match-click callback and two round-navigation actions built around the view model. It also
 * applies the scaffold's inner padding before the primary-colour rectangular background.
 */
package app.matches2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.competition.TelriTraUiState
import app.R
import app.telritra.TelriTraViewModel
import app.compose.panel.TournamentScreen
import androidx.compose.ui.res.colorResource

internal class MatchesContent(
    private val onMatchClick: (Long) -> Unit,
    private val viewModel: TelriTraViewModel,
    private val uiState: State<TelriTraUiState>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Reading value during composition subscribes this call, so each new state redraws the
        // screen.
        val state = uiState.value
        TournamentScreen(
            uiState = state,
            onMatchClick = onMatchClick,
            onPreviousRoundClick = PreviousRoundAction(viewModel),
            onNextRoundClick = NextRoundAction(viewModel),
            modifier = Modifier
                .padding(innerPadding)
                .background(colorResource(R.color.primary), RectangleShape),
        )
    }
}
