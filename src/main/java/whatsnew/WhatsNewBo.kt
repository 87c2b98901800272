/*
 * Immutable data class for one what's-new entry, with value equality on all four fields.
 */
package whatsnew

data class WhatsNewBo(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String
)
