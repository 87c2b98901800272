/*
 * Audio entry pairing an id and track string with a duration, all defaulting to zero or empty.
 */
package app.category

data class CoverAudioBo(
    val id: Long = 0L,
    val track: String = "",
    val duration: Long = 0L
)
