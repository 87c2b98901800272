package app.audio5

/**
 * Forgets that an audio was listened to the end, so it counts as in progress again.
 */
class DeleteAudioCompletedUseCase(private val dao: AudioCompletedDataSource) {
    suspend operator fun invoke(audioId: Long) {
        dao.markCompleted(audioId)
    }
}
