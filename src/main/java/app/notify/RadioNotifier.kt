/*
 * Shows push message content as a high-importance system notification that is visible on the lock
 * screen, and subscribes the device to a broadcast messaging topic. The user's notification
 * preference gates show, which does nothing when the preference is off.
 */
package app.notify

import app.notification.AbsideNotification
import app.notify.NotificationManager2
import com.google.firebase.messaging.FirebaseMessaging
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import es.raltalix.project.android.R
import es.raltalix.project.android.RadioFirebaseMessagingService
import preferences.PreferencesManager

class RadioNotifier(
    private val notificationManager: NotificationManager,
    private val settings: PreferencesManager,
    private val messaging: FirebaseMessaging
): NotificationManager2 {

    override fun show(service: RadioFirebaseMessagingService, content: AbsideNotification, intent: PendingIntent) {
        // Returns before touching the channel, so nothing is created or posted while the
        // preference is off.
        if (!settings.areNotificationsEnabled()) return
        val notificationChannelId = "Radio Notificaciones"
        // Create a notification channel.
        val channel = NotificationChannel(notificationChannelId, notificationChannelId, NotificationManager.IMPORTANCE_HIGH).apply {
            this.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        // Runs on every show; creating a channel again with an existing id does not change its
        // importance.
        notificationManager.createNotificationChannel(channel)
        // Build a notification.
        val notification =
            Notification.Builder(service, notificationChannelId)
            .setContentTitle(content.title)
            .setContentText(content.body)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .build()

        // The fixed id of 10 makes each new notification replace the previous one rather than
        // stacking.
        notificationManager.notify(10, notification)
    }

    override fun updateSubscription() {
        messaging.subscribeToTopic("all")
    }
}
