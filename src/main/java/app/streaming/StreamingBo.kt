/*
 * Immutable record of one streaming entry, with empty and zero defaults so that any field can be
 * left out.
 */
package app.streaming

data class StreamingBo(
    val id: Long = 0L,
    val title: String = "",
    val subTitle: String = "",
    val streamingUrl: String = "",
    val imageUrl: String = "",
    val audioType: String = "",
    val author: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val schedule: String = "",
    val from: Int = 0,
    val to: Int = 0,
    val head: String = ""
)
