/*
 * Immutable streaming item with empty or zero defaults, so a partly filled instance can be built.
 * Only audioType defaults to a non-empty value.
 */
package app.model2

data class StreamingVo(
    val from: Int = 0,
    val to: Int = 0,
    val id: Long = 0L,
    val title: String = "",
    val lead: String = "",
    val horario: String = "",
    val platform: String = "",
    val imageUrl: String = "",
    val head: String = "",
    val streamingUrl: String = "",
    val priority: Boolean = false,
    val startDate: String = "",
    val endDate: String = "",
    val slug: String = "",
    val audioType: String = "Streaming"
)
