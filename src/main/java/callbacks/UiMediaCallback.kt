package callbacks

/** Told when media playback is available again to the UI. */
interface UiMediaCallback {
    fun onResume()
}
