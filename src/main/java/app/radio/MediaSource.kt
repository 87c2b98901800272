package app.radio

/** The home feed's use case: it holds the repository the home cover is read from. */
class MediaSource(@JvmField val repository: Any?, @JvmField val classId: Int) {
    /** Set when the home screen comes back to the foreground after a refresh was requested. */
    @JvmField
    var isAppInForeground: Boolean = false
}
