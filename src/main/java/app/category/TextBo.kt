/*
 * Holds a text block's role and content, both empty by default.
 */
package app.category

data class TextBo(
    val role: String = "",
    val content: String = ""
)
