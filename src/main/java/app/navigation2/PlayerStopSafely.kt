package app.navigation2

import app.player.miniplayer.PlayerViewModel

/**
 * Stops playback before [then] runs, for actions that leave the full player. With no connected
 * controller there is nothing to stop and [then] runs alone.
 */
fun PlayerViewModel.stopSafely(then: () -> Unit) {
    uiMediaManager.getController()?.stop()
    then()
}
