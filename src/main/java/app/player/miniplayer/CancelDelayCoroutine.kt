/*
 * Cuts the queue down to the current item alone, with both flags false; does nothing when there is
 * no current item.
 */
package app.player.miniplayer

suspend fun PlayerViewModel.cancelDelay() {
    // Re-queues the current item
    uiMediaManager.currentItem()?.let { ui ->
        uiMediaManager.updateQueue(
            listOf(ui), false, false
        )
    }
}
