/*
 * Runs RadioFirebaseMessagingService on Robolectric with a plain Application, so the app's
 * component never injects it; deliver() sets the notifier by hand and marks the service created
 * before starting it. Each test sends one or two RECEIVE intents and reads what the shadow
 * NotificationManager holds: titles, channel, and the saved intent behind the content
 * PendingIntent. Preferences are real, so turning notifications off in them stops the posting.
 */
package es.raltalix.project.android

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import app.notify.RadioNotifier
import app.preferences.PreferencesManagerImpl
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message handed to the app's messaging service is posted as a notification that opens MainAppActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * "notification" is the value of Context.NOTIFICATION_SERVICE.
     */
    private val system = app.getSystemService("notification") as NotificationManager
    private val prefs = PreferencesManagerImpl(app)

    /** Starts the service with the system's RECEIVE intent, its manager set as AppServiceInjector.attachService sets it. */
    private fun deliver(vararg extras: Pair<String, String>) {
        // With this action the messaging library reads extras named gcm.notification.* as the
        // message's title and body; other extras become its data.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        val controller = Robolectric.buildService(RadioFirebaseMessagingService::class.java, intent)
        controller.get().notificationManager = RadioNotifier(system, prefs, FirebaseMessaging.getInstance())
        controller.get().created = true // injected above; the base skips its component
        // create() first, then one start with flags 0 and start id 1, as the system would deliver
        // the intent.
        controller.create().startCommand(0, 1)
    }

    @Test
    fun messageIsPostedAndOpensMainActivityWithItsLink() {
        deliver("gcm.notification.title" to "Directo", "gcm.notification.body" to "Ya en antena", "url" to "https://www.radio.example/directo")
        val posted = shadowOf(system).allNotifications.single()
        assertEquals("Directo", shadowOf(posted).contentTitle)
        assertEquals("Ya en antena", shadowOf(posted).contentText)
        assertEquals("Radio Notificaciones", posted.channelId)
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainAppActivity::class.java.name, opened.component!!.className)
        assertEquals("Directo", opened.getStringExtra("title"))
        assertEquals("https://www.radio.example/directo", opened.getStringExtra("url"))
    }

    @Test
    fun aSecondMessageOpensItsOwnLink() {
        deliver("gcm.notification.title" to "Directo", "gcm.notification.body" to "Ya en antena", "url" to "https://www.radio.example/directo")
        deliver("gcm.notification.title" to "Podcast", "gcm.notification.body" to "Nuevo episodio", "url" to "https://www.radio.example/podcast")
        // single(): the second message's notification takes the first one's place rather than
        // adding another.
        val posted = shadowOf(system).allNotifications.single()
        assertEquals("Podcast", shadowOf(posted).contentTitle)
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("Podcast", opened.getStringExtra("title"))
        assertEquals("https://www.radio.example/podcast", opened.getStringExtra("url"))
    }

    @Test
    fun dataOnlyMessageHasEmptyTextsAndNoLink() {
        deliver("section" to "news")
        val posted = shadowOf(system).allNotifications.single()
        // Without gcm.notification keys the message has no title, and the notification shows an
        // empty one.
        assertEquals("", shadowOf(posted).contentTitle)
        // The message carried no url, so the opening intent has none either.
        assertFalse(shadowOf(posted.contentIntent).savedIntent.hasExtra("url"))
    }

    @Test
    fun nothingIsPostedWithNotificationsOff() {
        // Written before delivery, so the notifier reads it when the message arrives.
        prefs.setNotificationsEnabled(false)
        deliver("gcm.notification.title" to "Directo", "gcm.notification.body" to "Ya en antena")
        assertTrue(shadowOf(system).allNotifications.isEmpty())
    }
}
