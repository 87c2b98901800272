/*
 * Holds an image's id and url, both with defaults, so a no-argument construction works.
 */
package app.module

data class ImageVo(
    val id: Long = 0,
    val url: String = ""
)
