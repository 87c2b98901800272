package app.data.progress

import app.audioprogress.db.AudioProgressDao

/**
 * Drops the stored listening position of an audio.
 */
class DeleteAudioProgressUseCase(private val dao: AudioProgressDao) {
    suspend fun deleteAudioProgress(id: Long) {
        dao.deleteAudioProgress(id)
    }
}
