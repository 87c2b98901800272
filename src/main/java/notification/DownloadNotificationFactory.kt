/*
 * Wraps media3's DownloadNotificationHelper, created once per factory for its channel, and builds
 * each progress notification from the current list of downloads.
 */
package notification

import android.app.Notification
import android.content.Context
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadNotificationHelper

/** Builds the download service's progress notification on the "download_channel" channel. */
class DownloadNotificationFactory(context: Context) {
    private val helper = DownloadNotificationHelper(context, "download_channel")

    /**
     * No content intent and no message are set; notMetRequirements is passed through unchanged.
     */
    fun create(context: Context, downloads: List<Download>, notMetRequirements: Int): Notification =
        helper.buildProgressNotification(context, android.R.drawable.stat_sys_download, null, null, downloads, notMetRequirements)
}
