/*
 * Has the same fields as CoverAudioVo but is a separate type for video tracks.
 */
package app.module

data class CoverVideoVo(
    val id: Long = 0,
    val track: String = "",
    val duration: Long = 0
)
