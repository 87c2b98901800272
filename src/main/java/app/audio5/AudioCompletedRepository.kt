/*
 * Maps completed-audio rows to RadioSaved by id and title, and turns a null result into an empty
 * list.
 */
package app.audio5

import app.data.saved.RadioSaved

class AudioCompletedRepository(val dao: AudioCompletedDataSource) {
    suspend fun loadAudioCompleted(): List<RadioSaved> {
        return dao.getAllAudiosCompleted()
            ?.map { RadioSaved(it.id, it.title) } ?: emptyList()
    }
}
