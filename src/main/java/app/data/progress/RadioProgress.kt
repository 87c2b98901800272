package app.data.progress

/**
 * Where listening of an audio stopped: [position] and [duration] in milliseconds.
 */
data class RadioProgress(
    val id: Long,
    val position: Float,
    val duration: Long,
)
