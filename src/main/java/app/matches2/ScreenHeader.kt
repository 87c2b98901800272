/*
 * Shows the top bar with the competition name from shared state in upper case, and wires back
 * navigation.
 */
package app.matches2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.competition.TelriTraUiState
import app.compose.panel.ScreenTopBar

@Composable
fun ScreenHeader(
	onBack: () -> Unit,
	titleState: State<TelriTraUiState>,
) {
	ScreenTopBar(
		onBackPressed = onBack,
		title = titleState.value.competitionName.uppercase(),
	)
}
