package app.navigation2

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.navigation.NavHostController
import app.navigation.Screen
import app.navigation.extensions.navigateWithArgs
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.player.service.RadioService
import org.json.JSONArray
import org.json.JSONObject
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.After
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import testing.AppWiring

/**
 * The section routes of the app's NavHost, opened in the running activity: J36 audios (RaC), J37 Tdj,
 * J40 FendenixMotel, J41 BeldaNor, J43 DrateVex, J45 interviews, J46 program detail.
 */
@RunWith(RobolectricTestRunner::class)
class SectionRoutesTest {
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
        // The activity lets the cast session and the player go, as when the system destroys it.
        controller?.pause()?.stop()?.destroy()
        // Its cast route discovery's global router and the cast context that added its devices to it go too:
        // Robolectric resets the platform router they hold.
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        com.google.android.gms.cast.framework.CastContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        service.destroy()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    /** The NavHostController the activity's composition remembers (AppNavigation's navController). */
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

    /** Runs the main looper, its clock going on as the start command's does (the launcher's steps wait on it), until [condition] holds: 40 s at most. */
    private fun settle(condition: () -> Boolean) {
        for (i in 0 until 160) {
            if (condition()) return
            AppWiring.settle { true } // lays the windows out again
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }

    /** The main activity, once it shows the onboarding (a new user's first screen). */
    private fun started(): Activity {
        val activity = Robolectric.buildActivity(MainAppActivity::class.java).setup().also { controller = it }.get()
        settle { "Continuar" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Continuar" in AppWiring.texts(activity))
        return activity
    }

    /** Starts the app, opens [route] (with [args]) as the app's navigation does, and returns the texts once all of [titles] show. */
    private fun open(route: Screen, titles: List<String>, args: Bundle? = null): List<String> {
        val activity = started()
        val nav = navController(activity)
        if (args == null) nav.navigate(route.route) else nav.navigateWithArgs(route.route, args)
        settle { AppWiring.texts(activity).containsAll(titles) }
        return AppWiring.texts(activity).also { assertTrue("${route.route}: $it", it.containsAll(titles)) }
    }

    @Test
    fun `J36 the audios route shows its covers`() {
        open(Screen.RaC, listOf("SPORTS HOUR", "Sports Hour 21:00", "Round up of the league"))
    }

    @Test
    fun `J37 the Tdj route shows its covers`() {
        open(Screen.Tdj, listOf("WAKE UP SHOW", "Wake Up Show 06:00", "Wake Up Show 07:00"))
    }

    @Test
    fun `J40 the FendenixMotel route shows its covers`() {
        open(Screen.FendenixMotel, listOf("ROCK MOTEL", "Rock Motel 20:00", "NIGHT OWLS", "Night Owls 23:00"))
    }

    @Test
    fun `J41 the BeldaNor route shows its covers`() {
        open(Screen.BeldaNor, listOf("MIDDAY MAGAZINE", "Midday Magazine 10:00", "Culture news"))
    }

    @Test
    fun `J43 the DrateVex route shows its covers`() {
        open(Screen.DrateVex, listOf("DUO SHOW", "Duo Show 13:00", "The duo's sketch"))
    }

    @Test
    fun `J45 the interviews route shows its covers`() {
        open(Screen.Interviews, listOf("INTERVIEWS", "Interview with a painter", "Interview with a cook"))
    }

    @Test
    fun `J46 the program detail route shows the program's header and lists`() {
        open(Screen.ProgramDetail, listOf("WAKE UP SHOW", "Ana Demo", "Opening monologue", "Wake Up Show 07:00"), Bundle().apply { putLong("id", 568) })
    }

    /** J37 (the section lists' shared rule): a failed request shows the error screen; its retry loads the list once the backend answers. */
    @Test
    fun `a failed request shows the error screen, and retry loads the list`() {
        val activity = started()
        BackendServer.stop(port)
        navController(activity).navigate(Screen.Tdj.route)
        settle { "Reintentar" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Reintentar" in AppWiring.texts(activity))
        assertFalse("Wake Up Show 06:00" in AppWiring.texts(activity))

        BackendServer.start(port)
        var retry = AppWiring.nodes(activity).first { AppWiring.textOf(it) == "Reintentar" }
        while (retry.config.getOrNull(SemanticsActions.OnClick) == null) retry = retry.parent!!
        retry.config[SemanticsActions.OnClick].action!!.invoke()
        settle { "Wake Up Show 06:00" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Wake Up Show 06:00" in AppWiring.texts(activity))
    }

    /** J36, J37, J40, J41, J43, J45: a cover group with no sections shows the no-content screen, not an empty list. */
    @Test
    fun `an empty cover shows that there is no content`() {
        val data = File.createTempFile("covers", ".json")
        // The sample data with the six section covers emptied.
        val sample = JSONObject(File("stubs/backend/data.json").readText())
        for (id in listOf("586", "568", "3132", "573", "2988235", "2988221")) sample.getJSONObject("covers").put(id, JSONArray())
        data.writeText(sample.toString())
        BackendServer.stop(port)
        System.setProperty("backend.data", data.path)
        try {
            BackendServer.start(port)
            val activity = started()
            val nav = navController(activity)
            for (route in listOf(Screen.RaC, Screen.Tdj, Screen.FendenixMotel, Screen.BeldaNor, Screen.DrateVex, Screen.Interviews)) {
                nav.navigate(route.route)
                settle { "No hay contenido disponible" in AppWiring.texts(activity) }
                assertTrue(route.route + ": " + AppWiring.texts(activity), "No hay contenido disponible" in AppWiring.texts(activity))
                nav.popBackStack()
            }
        } finally {
            System.clearProperty("backend.data")
            data.delete()
        }
    }
}
