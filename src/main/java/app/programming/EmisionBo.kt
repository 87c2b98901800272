package app.programming

import app.category.CategoryBo
import app.model.UpdateTrack

/**
 * One program of a day's schedule: [from] and [to] are minutes of the day, [subPrograms] the
 * programs inside it, [stream] the kind of stream it plays on. Missing values are empty, 0 or false.
 */
data class EmisionBo(
    val from: Int,
    val to: Int,
    val title: String,
    val lead: String,
    val schedule: String,
    val platform: String = "",
    val image: String,
    val head: String,
    val track: UpdateTrack?,
    val priority: Boolean,
    val subPrograms: List<ProgrammingTrackItem> = emptyList(),
    val categoryId: Long = 0L,
    val category: CategoryBo = CategoryBo(0),
    val live: Boolean = false,
    val stream: String,
)
