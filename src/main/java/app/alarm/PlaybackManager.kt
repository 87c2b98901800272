package app.alarm

import app.detail.remote.DetailRemoteSource

/**
 * Holds the player's view model (as the wrapper's source) while it lives, so the alarm receiver
 * can stop playback when the sleep timer fires.
 */
object PlaybackManager {
    @JvmField
    var listener: DetailRemoteSource? = null
}
