package app.notify

import android.app.PendingIntent
import app.notification.AbsideNotification
import es.raltalix.project.android.RadioFirebaseMessagingService

/**
 * Push notifications: shows a received message and keeps the push-topic subscription.
 */
interface NotificationManager2 {
    fun show(service: RadioFirebaseMessagingService, content: AbsideNotification, intent: PendingIntent)

    fun updateSubscription()
}
