/*
 * Another dual-role callback chosen by kind. kind 0 returns how far the current minute is through
 * a program as a Float. Any other kind clears an animation flag, signals HomeEffect.LAUNCHED,
 * restarts the player when autoplay is enabled, then records the launch and returns Unit.
 */
package app.ui.lazylist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.media3.common.Player.COMMAND_PLAY_PAUSE
import app.collections.ConversionUtils
import app.program.model.ProgramVo
import app.radio.RadioViewModel
import home.state.HomeEffect
import programming.viewmodel.ProgrammingViewModel

class ProgressOrLaunchAction(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModel = target as ProgrammingViewModel
            val program = payload as ProgramVo
            // The progress is elapsed minutes over the program's length. For example, from 600 to
            // 660 at minute 630 gives 30 / 60 = 0.5.
            val currentTimeOfDay = ConversionUtils.currentMinuteOfDay()
            (currentTimeOfDay - program.from).toFloat() / (program.to - program.from).toFloat()
        }
        else -> {
            // Through the delegate, the assignment writes into the MutableState, so composables
            // reading it recompose.
            var animation by target as MutableState<Boolean>
            animation = false
            val radioViewModel = payload as RadioViewModel
            val preferences = radioViewModel.preferences
            radioViewModel.updatePlayerState(HomeEffect.LAUNCHED)
            if (preferences.isAutoplayEnabled()) {
                val player = radioViewModel.uiMedia.player()
                if (player != null && player.isCommandAvailable(COMMAND_PLAY_PAUSE)) {
                    // Calling stop before play restarts playback rather than resuming from where
                    // it was.
                    player.stop()
                    player.play()
                }
            }
            preferences.markLaunched()
            // Unit makes this branch's value match the Any return type.
            Unit
        }
    }
}
