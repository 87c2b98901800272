package app.foreground

/** Told when the app's screen comes back to the foreground. */
interface ForegroundListener {
    fun onReturnToForeground()
}
