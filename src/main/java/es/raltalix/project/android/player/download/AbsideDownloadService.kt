/*
 * Runs a media3 download service whose DownloadManager comes from the injected repository and
 * whose foreground notification comes from the injected factory. On creation it sets up its
 * notification channel, then calls pause on the injected queue, passing itself. As a
 * DownloadNotifier, it leaves the foreground and stops itself on showWarning. On showInfo it does
 * so only when the queue reports isActive, and showMessage does nothing.
 */
package es.raltalix.project.android.player.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import data.DownloadRepository
import app.download.DownloadQueue
import app.download.DownloadNotifier
import app.download.DownloadServiceBase
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadManager.Listener as DownloadListener
import androidx.media3.exoplayer.scheduler.Scheduler
import notification.DownloadNotificationFactory
import javax.inject.Inject

class AbsideDownloadService : DownloadServiceBase(), DownloadListener, DownloadNotifier {

    @Inject
    lateinit var downloadNotifier: DownloadNotificationFactory

    @Inject
    lateinit var downloadRepository: DownloadRepository

    @Inject
    lateinit var absideDownloadManager: DownloadQueue

    override fun showInfo(downloadId: String) {
        if (absideDownloadManager.isActive()) {
            // Detach keeps the current notification on screen after the service leaves the
            // foreground.
            stopForeground(STOP_FOREGROUND_DETACH)
            stopSelf()
        }
    }

    override fun showMessage(downloadId: String) {}

    override fun showWarning(downloadId: String) {
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        val name = "download_channel"
        val importance = NotificationManager.IMPORTANCE_HIGH
        // From Android 8 a channel must exist before a notification is posted on it; repeating the
        // call with the same id adds no second channel.
        val channel = NotificationChannel(name, "DownloadChannel", importance)
        val notificationManager: NotificationManager =
            getSystemService(NotificationManager::class.java)!!
        notificationManager.createNotificationChannel(channel)
        absideDownloadManager.pause(this)
    }

    /**
     * The system calls this when a foreground service runs out of its allowed time, and the
     * service stops itself right after.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        stopSelf()
    }

    override fun getDownloadManager(): DownloadManager = downloadRepository.downloadManager

    // No scheduler: downloads resume only while the app runs.
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        downloadNotifier.create(this, downloads, notMetRequirements)
}
