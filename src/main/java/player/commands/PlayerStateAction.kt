package player.commands

import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState

/**
 * The mini player's play/pause button: it toggles playback through the view model. [kind] is the
 * id of the action within this class (the mini player's button is kind 2); [state] is the player
 * state the button was drawn with.
 */
class PlayerStateAction(
    private val kind: Int,
    private val state: PlayerUiState,
    private val viewModel: PlayerViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.togglePlayback()
    }
}
