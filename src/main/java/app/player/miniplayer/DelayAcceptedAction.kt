/*
 * Pauses playback and shows buffering for the given wait, then hides buffering and resumes; a
 * missing player skips only the pause and play.
 */
package app.player.miniplayer

import kotlinx.coroutines.delay

internal class DelayAcceptedAction(
    private val viewModel: PlayerViewModel,
    private val delay: Float,
) {
    suspend fun run() {
        val playerViewModel = viewModel

        val player = playerViewModel.uiMediaManager.player()

        player?.pause()

        playerViewModel.setBuffering(true)

        // The Float is truncated, so 250.9f waits 250 ms.
        delay(delay.toLong())

        playerViewModel.setBuffering(false)

        player?.play()
    }
}
