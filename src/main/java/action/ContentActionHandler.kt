package action

import app.programming.EmisionBo
import app.radio.RadioViewModel

/**
 * The play button of the program on air: it pauses the player while it plays and resumes it
 * otherwise. Nothing happens without a connected player. Kind 2 is the only kind.
 */
class ContentActionHandler(
    private val viewModel: RadioViewModel,
    private val kind: Int,
) : (EmisionBo?) -> Unit {
    override fun invoke(program: EmisionBo?) {
        val player = viewModel.uiMedia.player() ?: return
        if (player.isPlaying) player.pause() else player.play()
    }
}
