package app.media.listener

/** Told when the media manager connects to or disconnects from the playback service. */
interface UiMediaListener {
    fun onConnected()

    fun onDisconnected()
}
