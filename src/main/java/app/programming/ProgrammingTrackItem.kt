package app.programming

import app.model.UpdateTrack

/**
 * A program inside an [EmisionBo]; [from] and [to] are minutes of the day.
 */
data class ProgrammingTrackItem(
    val from: Int,
    val to: Int,
    val title: String,
    val lead: String,
    val schedule: String,
    val platform: String,
    val image: String,
    val head: String,
    val track: UpdateTrack?,
    val priority: Boolean,
)
