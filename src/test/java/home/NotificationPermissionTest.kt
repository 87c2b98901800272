package home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.messaging.FirebaseMessaging
import es.raltalix.project.android.MainAppActivity
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppWiring
import testing.RunningApp
import java.time.Duration

/**
 * The home's start-up asks for the notification permission (Android 13+); a refusal still
 * subscribes the push topic "all" and goes on to the autoplay question (LaunchFlowTest has the
 * granted way). The location permission is granted already, so start-up's location step answers at
 * once and goes on to notifications.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @get:Rule
    val running = RunningApp()
    private val app: Application by lazy { RuntimeEnvironment.getApplication() }
    private val prefs by lazy { app.getSharedPreferences("app_prefs", 0) }

    @Before
    fun start() {
        FirebaseMessaging.getInstance().subscribedTopics.clear()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun `the system is asked, and a refusal still lets start-up go on to autoplay`() {
        val activity = startHome()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.action)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        settle { prefs.getBoolean("autoplay_dialog_shown", false) }
        assertTrue(prefs.getBoolean("autoplay_dialog_shown", false))
        // The subscription is kept either way: whether a message is shown is the notifications setting's call.
        assertEquals(setOf("all"), FirebaseMessaging.getInstance().subscribedTopics)
    }

    /** Starts the app and passes the onboarding and the consent notice where they show. */
    private fun startHome(): MainAppActivity {
        val activity = running.started() as MainAppActivity
        var node = AppWiring.nodes(activity).firstOrNull { AppWiring.textOf(it) == "Continuar" }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
        settle { Didomi.getInstance().takeIf { it.isNoticeVisible() }?.setUserAgreeToAll(); shadowOf(activity).peekNextStartedActivityForResult() != null || prefs.getBoolean("autoplay_dialog_shown", false) }
        return activity
    }

    /** Runs the main looper in steps of 100 ms: half a second, and on until [condition] holds (ten seconds at most). */
    private fun settle(condition: () -> Boolean) {
        repeat(if (condition()) 5 else 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (it >= 5 && condition()) return
        }
    }
}
