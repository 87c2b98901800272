package app.audio5

import app.audio.db.AudioCompletedDbo

/**
 * Records that an audio was listened to the end.
 */
class InsertAudioCompletedUseCase(private val dao: AudioCompletedDataSource) {
    suspend fun insert(id: Long, title: String) {
        dao.resolve(AudioCompletedDbo(id, title))
    }
}
