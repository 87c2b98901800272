package app.audioprogress.db

import app.audio.model.AudioProgressDbo

/**
 * Listening progress of audios, one row per audio id (table AudioProgress).
 */
abstract class AudioProgressDao {

    /** Stores the progress, replacing an earlier row for the same audio. */
    abstract suspend fun insert(audioProgress: AudioProgressDbo)

    abstract suspend fun getAudioProgress(id: Long): AudioProgressDbo?

    /** Most recently saved first. */
    abstract suspend fun getAllAudiosProgress(): List<AudioProgressDbo>

    abstract suspend fun deleteAudioProgress(id: Long)
}
