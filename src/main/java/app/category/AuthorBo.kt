/*
 * Immutable author record whose fields all default to zero or empty.
 */
package app.category

data class AuthorBo(
    val id: Long = 0L,
    val slug: String = "",
    val signature: String = "",
    val avatar: String = "",
    val signatureImage: String = ""
)
