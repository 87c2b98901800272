/*
 * Image reference pairing an id with a url string, both defaulting to zero or empty.
 */
package app.category

data class ImageBo(
    val id: Long = 0L,
    val url: String = ""
)
