/*
 * Holds an author's id, slug, signature, avatar and signature image, each with a default value.
 */
package app.module

data class AuthorVo(
    val id: Long = 0,
    val slug: String = "",
    val signature: String = "",
    val avatar: String = "",
    val signatureImage: String = ""
)
