/*
 * Holds artist and song text, a cover URL, three playback flags and a media item id, which default
 * to empty strings or false, plus a program that alone may be null.
 */
package app.ui.state

import app.programming.EmisionBo

data class IsPlayingModuleState(
    val artistName: String = "",
    val songName: String = "",
    val albumCoverUrl: String = "",
    val isSongPlaying: Boolean = false,
    val isPlayingAudio: Boolean = false,
    val isLoadingAudio: Boolean = false,
    val program: EmisionBo? = null,
    val currentMediaItemId: String = "",
)
