package app.audio

import app.audio.model.AudioProgressDbo

/** A row of the progress table as the keep-listening list shows it; [lastPlayed] is when it was saved. */
data class AudioWithProgress(
    val audio: AudioProgressDbo,
    val lastPlayed: Long,
)

fun AudioProgressDbo.toAudioWithProgress(): AudioWithProgress = AudioWithProgress(this, insertionTime)

fun AudioWithProgress.toEntity(): AudioProgressDbo = audio

/** Played to its end: the stored position has reached a known duration. */
val AudioProgressDbo.isComplete: Boolean
    get() = duration > 0L && progress >= duration
