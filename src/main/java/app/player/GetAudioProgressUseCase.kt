package app.player

import app.audioprogress.db.AudioProgressDao
import app.response.ResultMapper
import fetch.FetchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reads an audio's stored listening position; an audio with no stored row is at position zero.
 */
class GetAudioProgressUseCase(private val dao: AudioProgressDao) {
    fun fetchAudioProgress(id: Long): Flow<FetchResult<Float>> = flow {
        emit(
            try {
                FetchResult.FetchSuccess(dao.getAudioProgress(id)?.progress ?: 0f)
            } catch (e: Exception) {
                ResultMapper.toErrorResult(e)
            }
        )
    }
}
