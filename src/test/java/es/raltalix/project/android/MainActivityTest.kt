/*
 * Starts MainAppActivity through Robolectric's activity controller with the rule's backend and
 * playback service running. It checks two things: onboarding shows with the media controller bound
 * only between start and stop, and a launch intent carrying notification extras is logged as an
 * analytics event. Each test builds its own activity; the first also tears it down itself.
 */
package es.raltalix.project.android

import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import testing.AppWiring
import testing.RunningApp

/** The main activity's start and lifecycle; what it reports to analytics. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The backend stand-in and the bound playback service, no remote config values; each test starts its own activity. */
    @get:Rule
    val running = RunningApp()

    @Test
    fun `a new user gets the onboarding, and the player is connected only while the activity is started`() {
        val controller = Robolectric.buildActivity(MainAppActivity::class.java).setup()
        val activity = controller.get()
        // Both must hold: onboarding is composed and the controller's connection to the service
        // has completed.
        AppWiring.settle { "Continuar" in AppWiring.texts(activity) && activity.uiMediaManager.getController() != null }

        assertTrue(AppWiring.texts(activity).containsAll(listOf("NOTIFICACIONES", "Saltar", "Continuar")))
        assertNotNull(activity.uiMediaManager.getController())
        // Stopping alone unbinds: the controller is null before destroy.
        controller.pause().stop()
        assertNull(activity.uiMediaManager.getController())
        controller.destroy()
    }

    @Test
    fun `a tapped notification is logged to analytics`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainAppActivity::class.java)
            .putExtra("title", "Última hora").putExtra("body", "Texto")
        Robolectric.buildActivity(MainAppActivity::class.java, intent).setup()

        // last finds the newest such event; its title and body come from the intent's extras.
        val event = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.last { it.first == "notification_clicked" }
        assertEquals("Última hora", event.second.getString("title"))
        assertEquals("Texto", event.second.getString("body"))
    }
}
