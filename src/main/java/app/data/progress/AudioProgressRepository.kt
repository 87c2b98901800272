package app.data.progress

import app.audioprogress.db.AudioProgressDao

/**
 * Listening progress as the screens use it, over the progress table.
 */
class AudioProgressRepository(val dao: AudioProgressDao) {
    suspend fun loadProgress(): List<RadioProgress> =
        dao.getAllAudiosProgress().map { RadioProgress(it.id, it.progress, it.duration) }
}
