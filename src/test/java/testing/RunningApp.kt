package testing

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.navigation.NavHostController
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.player.service.RadioService
import io.didomi.sdk.Didomi
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * The app as the system runs it for a test of a route: the backend stand-in on this machine (the app's
 * `radio.backend` setting points at it), the playback service bound, no remote config values; then
 * the main activity, started as a new user. All of it is let go after the test. The test class loads its
 * application lazily (`@LazyApplication(ON)`), so the backend is there before the application asks for its
 * config, as on a phone.
 */
class RunningApp : ExternalResource() {
    var port = 0
        private set
    lateinit var service: ServiceController<RadioService>
        private set
    private var controller: ActivityController<MainAppActivity>? = null

    override fun before() {
        check(RuntimeEnvironment.application == null) { "the application started before its backend: load it lazily (@LazyApplication(ON))" }
        port = BackendServer.start(0)
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        service = AppWiring.bindPlaybackService(RuntimeEnvironment.getApplication())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    override fun after() {
        // The activity lets the cast session and the player go, as when the system destroys it.
        controller?.pause()?.stop()?.destroy()
        // Its cast route discovery's global router and the cast context that added its devices to it go too:
        // Robolectric resets the platform router they hold.
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        com.google.android.gms.cast.framework.CastContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        service.destroy()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
        System.clearProperty("backend.data")
    }

    /** The main activity, once it shows the onboarding (a new user's first screen). */
    fun started(): Activity {
        val activity = Robolectric.buildActivity(MainAppActivity::class.java).setup().also { controller = it }.get()
        settle { "Continuar" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Continuar" in AppWiring.texts(activity))
        return activity
    }

    /** Past the launch as a new user: the onboarding's Continuar, the consent notice agreed to, the what's-new dialog's Siguiente. */
    fun pastLaunch(activity: Activity) {
        settle { "Continuar" in AppWiring.texts(activity) }
        AppWiring.tap(activity, "Continuar")
        settle { Didomi.getInstance().isNoticeVisible() }
        Didomi.getInstance().setUserAgreeToAll()
        settle { "Siguiente" in AppWiring.texts(activity) }
        AppWiring.tap(activity, "Siguiente")
    }

    /** The NavHostController the activity's composition remembers (AppNavigation's navController). */
    fun navController(activity: Activity): NavHostController {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val wrapped = content.getChildAt(0).getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
        val composition = wrapped.javaClass.getDeclaredField("original").apply { isAccessible = true }.get(wrapped)
        val table = composition.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(composition) as CompositionData
        fun find(groups: Iterable<CompositionGroup>): NavHostController? {
            for (g in groups) {
                (g.data.firstOrNull { it is NavHostController } as NavHostController?)?.let { return it }
                find(g.compositionGroups)?.let { return it }
            }
            return null
        }
        return find(table.compositionGroups)!!
    }

    /**
     * Runs the main looper, its clock going on as the start command's does (the launcher's steps wait on it), until [condition] holds:
     * 40 s of its clock at most, and no less than 20 s of real time (a busy machine's backend and worker threads take longer).
     */
    fun settle(condition: () -> Boolean) {
        val start = System.nanoTime()
        var i = 0
        while (i++ < 160 || System.nanoTime() - start < 20_000_000_000L) {
            if (condition()) return
            AppWiring.settle { true } // lays the windows out again
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }
}
