package session

/** Told when the player session (the media controller) has changed. */
interface SessionListener {
    fun onPlayerSessionChanged()
}
