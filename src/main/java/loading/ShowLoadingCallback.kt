package loading

/** Told when playback starts buffering. */
interface ShowLoadingCallback {
    fun showLoading()
}
