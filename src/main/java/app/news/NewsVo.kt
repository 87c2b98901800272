/*
 * Immutable news item whose fields default to zero or empty strings, so it can be built with no
 * arguments.
 */
package app.news

data class NewsVo(
    val id: Long = 0,
    val mainImageId: Long = 0,
    val preTitle: String = "",
    val title: String = "",
    val subTitle: String = "",
    val imageUrl: String = "",
    val duration: String = "",
    val webUrl: String = "",
)
