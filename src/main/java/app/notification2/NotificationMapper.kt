package app.notification2

import androidx.collection.ArrayMap
import app.notification.AbsideNotification
import com.google.firebase.messaging.RemoteMessage

/**
 * A push message as the app's notification: the title and body of its notification part (empty
 * when the message has none) and a copy of its data entries.
 */
object NotificationMapper {

    fun toNotificationData(message: RemoteMessage): AbsideNotification {
        val notification = message.notification
        val data = ArrayMap<String, String>()
        data.putAll(message.data)
        return AbsideNotification(notification?.title ?: "", notification?.body ?: "", data)
    }
}
