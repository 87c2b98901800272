package loading

/** Told when playback stops buffering. */
interface HideLoadingCallback {
    fun hideLoading()
}
