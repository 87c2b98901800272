/*
 * Bundles one audio item's playback progress and insertion time with its titles, URLs, category,
 * types, author, schedule, from/to bounds and duration as immutable values.
 */
package app.audio.model

data class AudioProgressDbo(
    val id: Long,
    val progress: Float,
    val insertionTime: Long,
    val title: String,
    val subTitle: String,
    val streamingUrl: String,
    val imageUrl: String,
    val categoryId: Long,
    val sectionType: String,
    val audioType: String,
    val author: String,
    val schedule: String,
    val from: Int,
    val to: Int,
    val contentUrl: String,
    val playAsVideo: Boolean,
    val duration: Long
)
