/*
 * Queues and removes media downloads by sending intents to AbsideDownloadService, then reacts to
 * the DownloadManager callbacks for those downloads. enqueue keeps each MediaItem in mediaItems so
 * that SaveAudioInfoJob can find its metadata when the download completes. Completion and removal
 * each launch a job on the main dispatcher, and both jobs read this object's public lists.
 * Notifiers added through pause receive failure warnings and the jobs' messages until resume takes
 * them out.
 */
package app.download

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import es.raltalix.project.android.player.download.AbsideDownloadService
import app.audio3.AudioSourceBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AbsideDownloadManagerImpl(
    val application: Application,
    val repository: AudioSourceBase,
    val dataStore: AudioSourceBase
) : DownloadQueue, DownloadManager.Listener {

    /**
     * Each item stays here from enqueue until SaveAudioInfoJob stores it and removes it, and the
     * job looks it up by mediaId.
     */
    val mediaItems: MutableList<MediaItem> = mutableListOf()
    val listeners: MutableList<DownloadNotifier> = mutableListOf()
    /**
     * Holds request ids seen in the queued state; a completed download removes every copy of its
     * id, so an id queued twice is cleared by one completion.
     */
    private val pendingActions: MutableList<String> = mutableListOf()

    override fun enqueue(mediaItem: MediaItem) {
        mediaItems.add(mediaItem)
        // The mediaId becomes the request id, the same string the callbacks later read back as
        // download.request.id; a missing local URI becomes Uri.EMPTY.
        val request = DownloadRequest.Builder(
            mediaItem.mediaId,
            mediaItem.localConfiguration?.uri ?: Uri.EMPTY
        ).build()
        // A stop reason of 0 is Download.STOP_REASON_NONE, so the service may start the download
        // at once.
        application.startService(
            Intent(
                application,
                AbsideDownloadService::class.java,
            )
                .setAction(DownloadService.ACTION_ADD_DOWNLOAD)
                .putExtra(DownloadService.KEY_FOREGROUND, false)
                .putExtra(DownloadService.KEY_DOWNLOAD_REQUEST, request)
                .putExtra(DownloadService.KEY_STOP_REASON, 0)
        )
    }

    override fun remove(mediaItem: MediaItem) {
        // Removal goes by content id only, and mediaItems is left unchanged.
        application.startService(
            Intent(
                application,
                AbsideDownloadService::class.java,
            )
                .setAction(DownloadService.ACTION_REMOVE_DOWNLOAD)
                .putExtra(DownloadService.KEY_FOREGROUND, false)
                .putExtra(DownloadService.KEY_CONTENT_ID, mediaItem.mediaId)
        )

    }

    override fun pause(notifier: DownloadNotifier) {
        listeners.add(notifier)
    }

    override fun resume(notifier: DownloadNotifier) {
        listeners.remove(notifier)
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        val download = download.request.id
        // The job is dispatched to the main thread instead of running inside this callback;
        // RemoveAudioInfoJob then needs a numeric id.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            RemoveAudioInfoJob(this@AbsideDownloadManagerImpl, download).invokeSuspend()
        }

    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        val downloadId = download.request.id

        when (download.state) {
            // This is added without checking for duplicates.
            Download.STATE_QUEUED -> pendingActions.add(downloadId)
            Download.STATE_COMPLETED -> {
                val coroutineScope = CoroutineScope(Dispatchers.Main)
                coroutineScope.launch {
                    SaveAudioInfoJob(this@AbsideDownloadManagerImpl, downloadId).invokeSuspend()
                }
                pendingActions.removeIf { element -> element == downloadId }
            }

            // Only failures reach the listeners from here, and any other state is ignored.
            Download.STATE_FAILED -> listeners.forEach { it.showWarning(downloadId) }
        }
    }

    /**
     * Example: after the queued callback for one id this returns false, and after its completed
     * callback it returns true again.
     */
    override fun isActive(): Boolean = pendingActions.isEmpty()

}
