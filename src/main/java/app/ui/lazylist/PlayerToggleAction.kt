/*
 * A click handler toggles playback for a program row. When autoplay is on and something is
 * playing, it pauses the player, but only if the current item is streaming. Otherwise it resumes
 * the player if the current item's title equals the program's title, or it starts the program
 * through playProgram.
 */
package app.ui.lazylist

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player.COMMAND_PLAY_PAUSE
import app.program.model.ProgramVo
import app.programming.ProgrammingScreenState
import media.extension.isStreaming
import programming.viewmodel.playProgram
import programming.viewmodel.ProgrammingViewModel
import kotlinx.coroutines.launch

class PlayerToggleAction(
    private val autoPlay: Boolean,
    private val playbackState: ProgrammingScreenState,
    private val viewModel: ProgrammingViewModel,
    private val program: ProgramVo,
) : () -> Unit {
    override fun invoke() {
        val uiMediaManager = viewModel.uiMediaManager
        val isPlaying = playbackState.isPlaying
        if (autoPlay && isPlaying) {
            val mediaItem = uiMediaManager.currentItem()
            // Items that are not streaming are left playing.
            if (mediaItem != null && mediaItem.isStreaming) {
                val player = uiMediaManager.player()
                // pause is sent only when the player reports that COMMAND_PLAY_PAUSE is available.
                if (player != null && player.isCommandAvailable(COMMAND_PLAY_PAUSE)) {
                    uiMediaManager.player()?.pause()
                }
            }
        } else {
            val title = uiMediaManager.currentItem()?.mediaMetadata?.title
            // The match is by title alone. If no item is loaded, the title is null and the else
            // branch starts the program.
            val isCurrentProgram = program.title == title
            if (isCurrentProgram) {
                val player = uiMediaManager.player()
                if (player != null && player.isCommandAvailable(COMMAND_PLAY_PAUSE)) {
                    uiMediaManager.player()?.play()
                }
            } else {
                // playProgram runs on the view model's io dispatcher inside viewModelScope, so the
                // work is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.playProgram(program)
                }
            }
        }
    }
}
