/*
 * Data class for one program entry; audioType defaults to Streaming when not passed.
 */
package app.program.model

import audio.AudioType

data class ProgramVo(
    val from: Int,
    val to: Int,
    val title: String,
    val image: String,
    val trackUrl: String,
    val audioType: AudioType = AudioType.Streaming,
    val isSubProgram: Boolean,
    val head: String,
    val lead: String,
    val horario: String,
    val priority: Boolean,
)
