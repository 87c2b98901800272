package app.data.saved

/**
 * An audio listened to the end.
 */
data class RadioSaved(
    val id: Long,
    val title: String,
)
