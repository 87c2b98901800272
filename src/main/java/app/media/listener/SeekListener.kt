package app.media.listener

/** Told when a seek has finished, so the shown position can be read again. */
interface SeekListener {
    fun onSeekFinished()
}
