package app.programming

import app.category.CategoryBo
import app.model.UpdateTrack

/**
 * One program of a day's schedule: [from] and [to] are minutes of the day, [subPrograms] the
 * programs inside it, [stream] the kind of stream it plays on.
 */
data class EmisionBo(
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
    val subPrograms: List<ProgrammingTrackItem>,
    val categoryId: Long,
    val category: CategoryBo,
    val live: Boolean,
    val stream: String,
)
