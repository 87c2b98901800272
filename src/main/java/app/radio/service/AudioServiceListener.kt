package app.radio.service

/** Told when the screen that listens to the audio service is destroyed. */
interface AudioServiceListener {
    fun onViewDestroyed()
}
