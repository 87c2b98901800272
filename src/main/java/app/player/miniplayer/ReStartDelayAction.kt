/*
 * Reloads the current media item as the only queue entry, without autoplay and without seeking to
 * the start; does nothing when no item is current.
 */
package app.player.miniplayer

internal class ReStartDelayAction(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        viewModel.uiMediaManager.currentMediaItem()?.let {

            viewModel.uiMediaManager.playMediaItems(
                mediaQueueItem = listOf(it),
                autoplay = false,
                fromStart = false,
            )
        }
    }
}
