package app.radio

import callbacks.UiMediaCallback

/** The home view model last created, told when playback is available to the UI again. */
object PlaybackHub {
    @JvmField
    var listener: UiMediaCallback? = null
}
