package app.audio.ui4

// Content type shared by every audio row: always null.
object NullKeyFunction : (Any?) -> Any? {
    /**
     * The argument is ignored, so every item gets the same type.
     */
    override fun invoke(obj: Any?): Any? {
        return null
    }
}
