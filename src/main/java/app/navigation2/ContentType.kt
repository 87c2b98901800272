package app.navigation2

/** Page types sent with the page-view event (lower-cased by the sender). */
object ContentType {
    const val SECTION = "SECTION"
    const val SETTINGS = "SETTINGS"
    const val PROGRAMA = "PROGRAMA"
    const val EPISODIO = "EPISODIO"
    const val UNKNOWN = "UNKNOWN"
}
