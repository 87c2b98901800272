/*
 * Drives MainAppActivity through a new user's launch on Robolectric, reading the Compose semantics
 * tree for texts and clicks. launch() builds and starts the activity, waitFor() runs the looper
 * until a text shows while granting each permission the activity requests, and tap() fires the
 * click action of a text or tagged node. Tests combine these in the order a user meets the
 * screens: remote config gates, onboarding, the Didomi consent notice, the start-up dialog, then
 * what follows. Preferences, push topics and analytics are read straight from their singletons to
 * check what each step recorded.
 */
package es.raltalix.project.android

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.MediaItem
import app.preferences.PreferencesManagerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.didomi.sdk.Didomi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.AppWiring
import testing.RunningApp

/**
 * The launch as a user meets it: the launcher's gate, onboarding,
 * the consent notice, the start-up steps on the first home screen, what the app was opened for, and
 * the drawer.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    /** The backend stand-in and the bound playback service, no remote config values; each test starts its own activity. */
    @get:Rule
    val running = RunningApp()
    /**
     * Lazy, as the class's application is: nothing creates it before the rule and the test touch
     * it.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val prefs by lazy { PreferencesManagerImpl(app) }
    private lateinit var activity: MainAppActivity
    private var controller: ActivityController<MainAppActivity>? = null
    /**
     * Permissions granted so far, in request order; the home test checks its last entry.
     */
    private val asked = mutableListOf<String>()

    @Before
    fun start() {
        // Granted permissions and push topics outlive a test here; a new install has none.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS")
        // Cleared so the topic assertion after consent sees only what this launch subscribed.
        FirebaseMessaging.getInstance().subscribedTopics.clear()
    }

    @After
    fun stop() {
        // Null-safe: a test that fails before launch() has no controller to tear down.
        controller?.pause()?.stop()?.destroy()
    }

    private fun launch(intent: Intent = Intent(app, MainAppActivity::class.java)) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its first composition has run on return.
        controller = Robolectric.buildActivity(MainAppActivity::class.java, intent).setup()
        activity = controller!!.get()
    }

    /** Runs the looper until [text] shows, granting each runtime permission the app asks for, as the user would. */
    private fun waitFor(text: String) = AppWiring.settle {
        // Robolectric keeps the last request after it is answered, so it is keyed by its first
        // permission and answered once; a later request for another permission still gets through.
        shadowOf(activity).lastRequestedPermission?.takeIf { it.requestedPermissions[0] !in asked }?.let {
            asked += it.requestedPermissions[0]
            shadowOf(app).grantPermissions(*it.requestedPermissions)
            // The result 0 is PERMISSION_GRANTED, matching the grant just made on the app.
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(0))
        }
        text in screen()
    }

    private fun screen() = AppWiring.texts(activity)

    private fun tap(text: String) {
        // Matches shown text or a test tag, so tap("appbar_home_button") finds the icon that has
        // no text.
        var node = AppWiring.nodes(activity).firstOrNull { AppWiring.textOf(it) == text || it.config.getOrNull(SemanticsProperties.TestTag) == text }
        checkNotNull(node) { "no \"$text\" on screen: ${screen()}" }
        // A text node often carries no click action itself; the nearest ancestor that has one is
        // the clickable element, e.g. the button around "Continuar".
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Calls the click action directly rather than sending touch events.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** A new user's way to the home screen: onboarding, then the consent notice, agreed to. */
    private fun throughOnboardingAndConsent() {
        launch()
        waitFor("Continuar")
        tap("Continuar")
        // The notice opens after onboarding's Continue; agreeing to all closes it and lets the
        // home's start-up steps run.
        AppWiring.settle { Didomi.getInstance().isNoticeVisible() }
        Didomi.getInstance().setUserAgreeToAll()
    }

    @Test
    fun `maintenance shows its text and nothing else of the app`() {
        // Set before launch so the launch gate reads them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("APP_IN_MAINTENANCE" to true, "MAINTENANCE_TEXT" to "Volvemos enseguida"))
        launch()
        waitFor("Volvemos enseguida")
        // "Continuar" is onboarding's button: its absence means the gate stopped the launch before
        // onboarding.
        assertFalse("Continuar" in screen())
    }

    @Test
    fun `a version below the minimum gets the force update screen`() {
        // A minimum far above the app's version.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("MIN_ANDROID_VERSION" to "99.0", "FORCE_UPDATE_TEXT" to "Actualiza la app"))
        launch()
        waitFor("Actualiza la app")
        assertFalse("Continuar" in screen())
    }

    @Test
    fun `onboarding keeps the switches on Continue and goes on to the consent notice`() {
        launch()
        waitFor("Continuar")
        val switches = AppWiring.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // The failure message prints the screen's texts, to show what appeared instead.
        assertEquals(screen().toString(), 2, switches.size)
        switches[0].config[SemanticsActions.OnClick].action!!.invoke() // notifications off
        // A condition that is already true runs the looper just once, letting the toggle's click
        // settle.
        AppWiring.settle { true }
        assertTrue(prefs.areNotificationsEnabled()) // held until Continue
        tap("Continuar")
        AppWiring.settle { Didomi.getInstance().isNoticeVisible() }
        // Tapping Continue is what writes the switch state.
        assertFalse(prefs.areNotificationsEnabled())
        assertTrue(Didomi.getInstance().isNoticeVisible())
    }

    @Test
    fun `after the consent notice the first home asks for location, then notifications, then shows the autoplay dialog`() {
        throughOnboardingAndConsent()
        waitFor("Siguiente")
        // The location step ran (asked, or answered at once where the permission is held), then notifications were asked.
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.last())
        // Topics were cleared in start(), so "all" comes from granting notifications during this
        // launch.
        assertEquals(setOf("all"), FirebaseMessaging.getInstance().subscribedTopics)
        assertFalse(Didomi.getInstance().isNoticeVisible())
        assertTrue(prefs.hasRequestedLocation())
        assertFalse(prefs.isAutoplayEnabled()) // as onboarding left it: the notification answer is kept apart
        // The dialog is still open; closing it with Siguiente marks it seen.
        assertFalse(prefs.isOnboardingDialogSeen())
        tap("Siguiente")
        AppWiring.settle { prefs.isOnboardingDialogSeen() }
        assertTrue(prefs.isOnboardingDialogSeen())
    }

    @Test
    fun `closing the autoplay dialog with autoplay on starts the live radio`() {
        throughOnboardingAndConsent()
        waitFor("Siguiente")
        // Connected but idle while the dialog is up.
        assertFalse(activity.uiMediaManager.getMediaController()!!.playWhenReady)
        // Changed after the dialog showed, so the value read when it closes decides whether
        // playback starts.
        prefs.setAutoplay(true)
        tap("Siguiente")
        AppWiring.settle { activity.uiMediaManager.getMediaController()?.playWhenReady == true }
        assertTrue(activity.uiMediaManager.getMediaController()!!.playWhenReady)
    }

    @Test
    fun `a web link to an episode opens its detail once the launch is done, and its audio goes to the player`() {
        // The link is held through onboarding and consent; the detail shows only after the dialog
        // closes.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.radio.example/programas/episodios/despertador_9001.html")))
        waitFor("Continuar")
        tap("Continuar")
        AppWiring.settle { Didomi.getInstance().isNoticeVisible() }
        Didomi.getInstance().setUserAgreeToAll()
        waitFor("Siguiente")
        // "Descargar" is the detail's download button, absent while the dialog is up.
        assertFalse("Descargar" in screen())
        tap("Siguiente")
        // The detail's column: program, title, play, download.
        AppWiring.settle { "Wake Up Show 06:00" in screen().takeWhile { it != "Descargar" } }
        assertTrue("Wake Up Show 06:00" in screen().takeWhile { it != "Descargar" })
        AppWiring.settle { activity.uiMediaManager.getMediaController()?.currentMediaItem != null }
        val current: MediaItem? = activity.uiMediaManager.getMediaController()?.currentMediaItem
        assertEquals("Wake Up Show 06:00", current?.mediaMetadata?.title?.toString())
        // The service's player has the episode's audio, not its image.
        val uri = running.service.get().mediaSession!!.player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(uri, uri.endsWith("/audio/episode-9001.mp3"))
    }

    @Test
    fun `a tapped notification with a link opens it in the browser`() {
        // The view intent needs an activity to resolve to, so a browser entry is registered for
        // that exact address.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/story")), browser)
        launch(Intent(app, MainAppActivity::class.java).putExtra("title", "Última hora").putExtra("url", "https://news.example/story"))
        // Read straight after setup with no looper run: the browser is opened while the activity
        // starts.
        val opened = shadowOf(activity as Activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://news.example/story", opened.dataString)
    }

    @Test
    fun `the drawer opens from the top bar, and an entry opens its section and is tracked`() {
        throughOnboardingAndConsent()
        waitFor("Siguiente")
        tap("Siguiente")
        AppWiring.settle { prefs.isOnboardingDialogSeen() }
        // The drawer is closed at first.
        assertFalse("Ajustes" in screen())
        tap("appbar_home_button")
        waitFor("Ajustes")
        assertTrue(screen().containsAll(listOf("Inicio", "Podcasts", "Resultados", "Entrevistas", "Emisoras")))
        tap("Ajustes")
        // The home's "Inicio" goes once the drawer closes onto the settings section.
        AppWiring.settle { "Inicio" !in screen() }
        val events = FirebaseAnalytics.getInstance(app).loggedEvents
        // last picks the newest matching event, since any earlier event of the same name from the
        // launch stays in the log.
        assertEquals("settings", events.last { it.first == "click_primary_menu" }.second.getString("primaryMenuName"))
        assertEquals("Settings", events.last { it.first == "page_view" }.second.getString("page_name"))
        assertFalse("Inicio" in screen())
    }
}
