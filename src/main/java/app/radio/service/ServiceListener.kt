package app.radio.service

/** Told when the connection to the playback service is lost, so playback state can be reset. */
interface ServiceListener {
    fun resetPlaybackState()
}
