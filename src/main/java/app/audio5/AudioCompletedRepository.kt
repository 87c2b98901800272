package app.audio5

import domain.AudioCompleted

class AudioCompletedRepository(val dao: AudioCompletedDataSource) {
    suspend fun loadAudioCompleted(): List<AudioCompleted> {
        return dao.getAllAudiosCompleted()
            ?.map { AudioCompleted(it.audioId, it.title) } ?: emptyList()
    }
}
