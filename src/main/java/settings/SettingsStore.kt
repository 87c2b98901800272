package settings

import app.audio3.AudioSourceBase
import app.audio4.AudioDbo
import app.response.ResultMapper
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The downloaded audios stored in the Audio table, read through [audioDao]. */
class SettingsStore(@JvmField val audioDao: AudioSourceBase) {

    /** Emits the downloaded audios by title once per collection, or the error that stopped the read. */
    fun read(): Flow<FetchResult<List<AudioDbo>>> = flow {
        emit(
            try {
                FetchResult.FetchSuccess(audioDao.getAllDownloadedAudios())
            } catch (e: Exception) {
                ResultMapper.toErrorResult(e)
            }
        )
    }
}
