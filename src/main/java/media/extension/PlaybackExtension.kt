/*
 * Extensions on a possibly null `MediaSession` that query its player, giving false when the
 * session or any value along the chain is null.
 */
package media.extension

import androidx.media3.session.MediaSession

fun MediaSession.runIfCommandAvailable(command: () -> Unit) {
    if (getPlayer().isCommandAvailable(20)) command()
}

val MediaSession?.isSongPlaying: Boolean
    get() = this?.getPlayer()?.getCurrentMediaItem()?.mediaMetadata?.extras?.getBoolean("isSongPlaying") ?: false

val MediaSession?.isPlayerActive: Boolean
    get() = this?.getPlayer()?.isPlaying() ?: false
