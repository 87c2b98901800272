package media.extension

import androidx.media3.common.Player

fun Player.runIfCommandAvailable(command: () -> Unit) {
    // The command is skipped silently when command 20 is unavailable.
    if (getPlayer().isCommandAvailable(20)) command()
}

val Player?.isSongPlaying: Boolean
    get() = this?.getPlayer()?.getCurrentMediaItem()?.metadata?.extras?.getBoolean("isSongPlaying") ?: false

val Player?.isPlayerActive: Boolean
    get() = this?.getPlayer()?.isPlaying() ?: false
