/*
 * Immutable record of one live comment entry, with every field held as a string.
 */
package app.bo

data class LiveCommentBo(
    val date: String,
    val minute: String,
    val comment: String,
    val actionImg: String
)
