package app.updates

/**
 * The maintenance screen's state: the text it shows, empty until read.
 */
data class UpdateState(
    val displayName: String = ""
)
