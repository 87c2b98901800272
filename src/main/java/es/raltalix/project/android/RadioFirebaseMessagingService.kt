/*
 * Handles incoming push messages by converting each one into notification data and posting it. A
 * tap on the notification opens MainAppActivity with title, body and, when present, url extras,
 * which the activity handles in the non-link branch of handleIntent.
 */
package es.raltalix.project.android

import android.app.PendingIntent
import android.content.Intent
import app.navigation2.RadioMessagingServiceBase
import app.notification2.NotificationMapper
import app.notify.NotificationManager2
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class RadioFirebaseMessagingService : RadioMessagingServiceBase() {

    @Inject
    lateinit var notificationManager: NotificationManager2

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = NotificationMapper.toNotificationData(message)
        val manager = notificationManager
        val notificationData = NotificationMapper.toNotificationData(message)
        val intent = Intent(this, MainAppActivity::class.java)
        intent.putExtra("title", notification.title)
        intent.putExtra("body", notification.body)
        val data = notification.data
        // The url extra is only added when the message data has that key, so the activity's
        // hasExtra("url") check tells the two cases apart.
        if (data.containsKey("url")) {
            intent.putExtra("url", data["url"] as String?)
        }
        // Because the request code is fixed and the target stays the same, each message updates
        // the extras of one shared PendingIntent. FLAG_IMMUTABLE states the mutability that recent
        // Android versions require.
        val pendingIntent = PendingIntent.getActivity(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        manager.show(this, notificationData, pendingIntent)
    }

    override fun onNewToken(token: String) {
    }
}
