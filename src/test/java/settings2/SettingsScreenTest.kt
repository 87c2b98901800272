package settings2

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.preferences.PreferencesManagerImpl
import com.google.firebase.messaging.FirebaseMessaging
import es.raltalix.project.android.MainAppActivity
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The settings screen, opened on the running app's route after the onboarding, and what
 * each of its rows changes (stored preference, push topic, system settings, consent preferences).
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val running = RunningApp()
    private val app: Application by lazy { RuntimeEnvironment.getApplication() }
    private val prefs by lazy { PreferencesManagerImpl(app) }
    private lateinit var activity: MainAppActivity

    @Before
    fun start() {
        FirebaseMessaging.getInstance().subscribedTopics.clear()
    }


    /** The rows; the favourite station and downloaded content rows open their screens, the two "coming soon" rows do nothing. */
    @Test
    fun `settings lists its rows and opens the station list and the downloads`() {
        openSettings()
        assertTrue(texts().containsAll(listOf("AJUSTES", "EMISORA FAVORITA", "CONTENIDO DESCARGADO", "NOTIFICACIONES",
            "REPRODUCIR DIRECTO AL ABRIR APP", "COMPARTIR UBICACIÓN", "PRIVACIDAD", "INICIA SESIÓN", "TUS PLAYLISTS")))
        assertEquals(2, texts().count { it == "Próximamente" })
        assertNull(clickable("INICIA SESIÓN"))
        assertEquals(3, switches().size)

        tap("EMISORA FAVORITA")
        assertEquals("stations", navController().currentDestination?.route)
        navController().popBackStack(); settle { "PRIVACIDAD" in texts() }
        tap("CONTENIDO DESCARGADO")
        assertEquals("downloaded_media", navController().currentDestination?.route)
    }

    /**
     * From API 33 the switch opens the app's system settings and follows the notification
     * permission found on return; the choice is stored and the push topic kept. Without the
     * permission the switch shows off and the stored choice stays as it was.
     */
    @Test
    fun `notifications follow the system permission and are stored`() {
        openSettings()
        assertFalse(checked(0))
        assertTrue(prefs.areNotificationsEnabled())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        toggleAndReturn(0)
        assertTrue(checked(0))
        assertTrue(prefs.areNotificationsEnabled())
        assertEquals(setOf("all"), FirebaseMessaging.getInstance().subscribedTopics)

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        toggleAndReturn(0)
        assertFalse(checked(0))
        assertFalse(prefs.areNotificationsEnabled())
    }

    /** Each tap stores the other autoplay value and shows it; no system screen is opened. */
    @Test
    fun `autoplay switch stores each change`() {
        openSettings()
        assertFalse(checked(1))
        toggle(1)
        assertTrue(checked(1))
        assertTrue(prefs.isAutoplayEnabled())
        toggle(1)
        assertFalse(checked(1))
        assertFalse(prefs.isAutoplayEnabled())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /** The switch opens the app's system settings; the location permission found on return is shown and stored. */
    @Test
    fun `share location follows the system permission and is stored`() {
        openSettings()
        assertFalse(checked(2))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        toggleAndReturn(2)
        assertTrue(checked(2))
        assertTrue(locationStored())

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        toggleAndReturn(2)
        assertFalse(checked(2))
        assertFalse(locationStored())
    }

    /** The privacy row shows the consent SDK's preferences; the choice made there closes them. */
    @Test
    fun `privacy opens the consent preferences`() {
        openSettings()
        val consent = Didomi.getInstance()
        assertFalse(consent.isPreferencesVisible())
        tap("PRIVACIDAD")
        assertTrue(consent.isPreferencesVisible())
        consent.setUserAgreeToAll()
        assertFalse(consent.isPreferencesVisible())
    }

    /** Starts the app as a new user, passes the onboarding and the consent notice, then opens the settings route. */
    private fun openSettings() {
        activity = running.started() as MainAppActivity
        tap("Continuar")
        settle {
            Didomi.getInstance().takeIf { it.isNoticeVisible() }?.setUserAgreeToAll()
            navController().currentDestination?.route == "home"
        }
        navController().navigate("settings")
        settle { "PRIVACIDAD" in texts() }
        // The home's start-up may have asked for a permission; that request is not answered here.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
    }

    private fun navController() = running.navController(activity)

    private fun texts() = AppWiring.texts(activity)

    private fun clickable(text: String): SemanticsNode? {
        var node: SemanticsNode? = AppWiring.nodes(activity).first { AppWiring.textOf(it) == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node
    }

    private fun tap(text: String) {
        clickable(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle { true }
    }

    /** The notifications, autoplay and share location switches, in that order. */
    private fun switches() = AppWiring.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }

    private fun checked(index: Int) = switches()[index].config[SemanticsProperties.ToggleableState] == ToggleableState.On

    private fun toggle(index: Int) {
        switches()[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle { true }
    }

    /** Toggles a switch that opens the app's page of the system settings, and comes back from it. */
    private fun toggleAndReturn(index: Int) {
        toggle(index)
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.intent.action)
        assertEquals("package:${app.packageName}", opened.intent.dataString)
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
        settle { true }
    }

    private fun locationStored() = app.getSharedPreferences("app_prefs", 0).getBoolean("location_permission_granted", false)

    /** Runs the main looper in steps of 100 ms: half a second, and on until [condition] holds (ten seconds at most). */
    private fun settle(condition: () -> Boolean) {
        repeat(if (condition()) 5 else 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (it >= 5 && condition()) return
        }
    }
}
