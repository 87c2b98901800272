package app.lorritia

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import app.navigation.Screen
import app.navigation.extensions.navigateWithArgs
import app.navigation2.navigateToContent
import app.section.SectionType
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.player.service.RadioService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File
import java.time.Duration

/**
 * J47: the featured program's page. A program the app config features (its dynamic covers: program
 * id -> cover id) opens route LorriTiaDetail with the cover id; its view model loads that cover group
 * from the backend (/ws/grp/id/{id}) and the module list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class LorriTiaDetailTest {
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
        System.clearProperty("backend.data")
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

    /** Runs the main looper, its clock going on, until [condition] holds: 40 s at most. */
    private fun settle(condition: () -> Boolean) {
        for (i in 0 until 160) {
            if (condition()) return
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

    /** Opens the featured page for cover [id] and returns the texts once [condition] holds. */
    private fun openFeatured(id: Long, condition: (List<String>) -> Boolean): List<String> {
        val activity = started()
        navController(activity).navigateWithArgs(Screen.LorriTiaDetail.route, Bundle().apply { putLong("id", id) })
        settle { condition(AppWiring.texts(activity)) }
        return AppWiring.texts(activity)
    }

    @Test
    fun `J47 a featured program opens its own page, which shows the featured cover`() {
        val activity = started()
        val config = (activity as MainAppActivity).appConfigManager
        // The application asks for the config as it is created, which may be before the test points it at the backend: again.
        config.load()
        settle { config.getConfig() != null }
        assertTrue(config.getConfig()?.featured.toString(), config.getConfig()?.featured.orEmpty().any { it.programId == 568L })
        val nav = navController(activity)
        // 568 is featured (dynamicCovers 568 -> 568), 573 is not: it keeps the program page.
        navigateToContent(config, 573, SectionType.Program, nav)
        settle { nav.currentDestination?.route == Screen.ProgramDetail.route }
        assertEquals(Screen.ProgramDetail.route, nav.currentDestination?.route)
        navigateToContent(config, 568, SectionType.Program, nav)
        val titles = listOf("WAKE UP SHOW", "Ana Demo", "Wake Up Show 06:00", "Wake Up Show 07:00")
        settle { AppWiring.texts(activity).containsAll(titles) }
        assertEquals(Screen.LorriTiaDetail.route, nav.currentDestination?.route)
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(titles))
    }

    @Test
    fun `a failed request shows the error screen, and retry loads the cover once it answers`() {
        val activity = started()
        BackendServer.stop(port)
        navController(activity).navigateWithArgs(Screen.LorriTiaDetail.route, Bundle().apply { putLong("id", 568) })
        settle { "Reintentar" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Reintentar" in AppWiring.texts(activity))

        BackendServer.start(port)
        var retry = AppWiring.nodes(activity).first { AppWiring.textOf(it) == "Reintentar" }
        while (retry.config.getOrNull(SemanticsActions.OnClick) == null) retry = retry.parent!!
        retry.config[SemanticsActions.OnClick].action!!.invoke()
        settle { "Wake Up Show 06:00" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), "Wake Up Show 06:00" in AppWiring.texts(activity))
    }

    @Test
    fun `an empty featured cover shows that there is no content`() {
        val data = File.createTempFile("covers", ".json")
        val sample = JSONObject(File("stubs/backend/data.json").readText())
        sample.getJSONObject("covers").put("568", JSONArray())
        data.writeText(sample.toString())
        BackendServer.stop(port)
        System.setProperty("backend.data", data.path)
        try {
            BackendServer.start(port)
            val texts = openFeatured(568) { "No hay contenido disponible" in it }
            assertTrue(texts.toString(), "No hay contenido disponible" in texts)
        } finally {
            data.delete()
        }
    }
}
