/*
 * Video entry with the same fields and defaults as CoverAudioBo, kept as a separate type.
 */
package app.category

data class CoverVideoBo(
    val id: Long = 0L,
    val track: String = "",
    val duration: Long = 0L
)
