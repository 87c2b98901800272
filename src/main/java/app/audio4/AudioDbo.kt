package app.audio4

/**
 * A row of the Audio table: a downloaded audio and what is shown for it offline.
 */
data class AudioDbo(
    val id: Long,
    val title: String,
    val subTitle: String,
    val streamingUrl: String,
    val imageUrl: String,
    val categoryId: Long,
    val audioType: String,
    val author: String,
    val startDate: String,
    val endDate: String,
    val schedule: String,
    val from: Int,
    val to: Int,
    val contentUrl: String,
    val playAsVideo: Boolean,
    val sectionType: String,
)
