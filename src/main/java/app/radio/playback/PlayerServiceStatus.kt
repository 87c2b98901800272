package app.radio.playback

import app.radio.service.AudioServiceListener

/** This manager while a controller is connected to the playback service; null while it is not. */
fun UiMediaManager.playerServiceStatus(): UiMediaManager? = takeIf { getController() != null }

/** Takes a screen's audio-service listener off every list of the manager. */
fun UiMediaManager.removeAudioServiceListener(audioServiceListener: AudioServiceListener) =
    removeListeners(audioServiceListener)
