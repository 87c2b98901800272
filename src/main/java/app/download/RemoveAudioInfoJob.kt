/*
 * Deletes the stored audio whose id is the numeric mediaId, then messages every listener.
 */
package app.download

class RemoveAudioInfoJob(
    private val manager: AbsideDownloadManagerImpl,
    private val mediaId: String
) {

    suspend fun invokeSuspend() {
        manager.dataStore.deleteAudio(mediaId.toLong())
        manager.listeners.forEach { it.showMessage(mediaId) }
    }
}
