/*
 * Holds an audio track's id and duration, with defaults that allow a no-argument construction.
 */
package app.module

data class CoverAudioVo(
    val id: Long = 0,
    val track: String = "",
    val duration: Long = 0
)
