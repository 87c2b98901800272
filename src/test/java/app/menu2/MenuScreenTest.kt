package app.menu2

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import app.navigation.Screen
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.player.service.RadioService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import testing.AppWiring

/** J54: the "Más" menu route in the running activity: its items' titles, and a tap opens what the item names. */
@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    private var port = 0
    private lateinit var service: ServiceController<RadioService>
    private var controller: ActivityController<MainAppActivity>? = null

    @Before
    fun start() {
        port = BackendServer.start(0)
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        service = AppWiring.bindPlaybackService(RuntimeEnvironment.getApplication())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        com.google.android.gms.cast.framework.CastContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        service.destroy()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    /** The NavHostController the activity's composition remembers. */
    private fun navController(activity: Activity): NavHostController {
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

    private fun settle(condition: () -> Boolean) {
        for (i in 0 until 160) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }

    /** Starts the app, opens the menu route as the app's navigation does, and waits for [titles]. */
    private fun menu(titles: List<String>, backendDown: Boolean = false): Activity {
        val activity = Robolectric.buildActivity(MainAppActivity::class.java).setup().also { controller = it }.get()
        settle { "Continuar" in AppWiring.texts(activity) }
        if (backendDown) BackendServer.stop(port)
        navController(activity).navigate(Screen.Menu.route)
        settle { AppWiring.texts(activity).containsAll(titles) }
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(titles))
        return activity
    }

    /** Taps [text] and waits for [shown]. */
    private fun tap(activity: Activity, text: String, shown: String) {
        var node = AppWiring.nodes(activity).first { AppWiring.textOf(it) == text }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle { shown in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), shown in AppWiring.texts(activity))
    }

    @Test
    fun `J54 the menu lists the endpoint's items and an item with a page opens it`() {
        val activity = menu(listOf("Home", "Programs", "Local stations", "Follow us", "Legal notice"))
        tap(activity, "Legal notice", "LEGAL NOTICE")
    }

    /** J54: a failed request lists the built-in menu, whose entries open their kind's screen. */
    @Test
    fun `a failed request lists the built-in menu, and its settings entry opens the settings`() {
        val activity = menu(listOf("SIGUE ESCUCHANDO", "PROGRAMACIÓN", "EMISORAS LOCALES", "AJUSTES"), backendDown = true)
        tap(activity, "AJUSTES", "EMISORA FAVORITA")
    }
}
