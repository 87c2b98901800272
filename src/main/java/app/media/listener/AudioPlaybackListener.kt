package app.media.listener

/** Told when the buffered amount of the current item changes. */
interface AudioPlaybackListener {
    fun onBufferingUpdated()
}
