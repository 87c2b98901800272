package app.state

import app.audio.model.AudioProgressDbo
import app.response.LocalResponse
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow
import storage.StorageRepository

/**
 * The audios with listening progress, most recently saved first, read from the progress table on
 * the storage's io dispatcher.
 */
internal class AudioDataSource(private val storage: StorageRepository) :
    LocalResponse<List<AudioProgressDbo>>(storage.dependencies) {

    override suspend fun fetchLocal(): List<AudioProgressDbo> = storage.local.dao.getAllAudiosProgress()

    fun getAllAudiosWithProgress(): Flow<FetchResult<List<AudioProgressDbo>>> = flowHolder
}
