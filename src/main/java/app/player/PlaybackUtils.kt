package app.player

import androidx.media3.common.Player

object PlaybackUtils {
    /**
     * Readies [player] before [play]: an idle player is prepared and an ended one goes back to its
     * default position, each only when the command is available.
     */
    fun playWhenReady(player: Player, play: () -> Unit) {
        if (player.playbackState == Player.STATE_IDLE) {
            if (player.isCommandAvailable(Player.COMMAND_PREPARE)) player.prepare()
        } else if (player.playbackState == Player.STATE_ENDED) {
            if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) player.seekToDefaultPosition()
        }
        play()
    }
}
