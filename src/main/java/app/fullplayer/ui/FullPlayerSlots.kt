/*
 * Holds player callbacks and a State of the player UI state; TopAppBar draws the overlay from
 * them.
 */
package app.fullplayer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.icons.overlayContent
import app.player2.PlayerUiState

class FullPlayerSlots(
    val onFullScreenClick: () -> Unit,
    val onPlayPause: () -> Unit,
    val onNavigateToProgram: () -> Unit,
    val playerState: State<PlayerUiState>,
) {
    @Composable
    fun TopAppBar() {
        // Reading playerState.value here makes TopAppBar recompose on each state change.
        overlayContent(
            androidx.compose.ui.Modifier,
            playerState.value,
            onFullScreenClick,
            onPlayPause,
            onNavigateToProgram
        )
    }
}
