package app.video.carousel

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.navigation.Screen
import app.navigation.extensions.navigateWithArgs
import app.pelderio.item.CarouselItemType.AD
import app.pelderio.item.CarouselItemType.VIDEO
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.player.service.RadioService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** J56: the vertical video carousel, opened from a list's vertical video card or through its route. */
@RunWith(RobolectricTestRunner::class)
class PeldeRioCarouselTest {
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

    private fun started(): Activity {
        val activity = Robolectric.buildActivity(MainAppActivity::class.java).setup().also { controller = it }.get()
        settle { "Continuar" in AppWiring.texts(activity) }
        return activity
    }

    private fun tap(activity: Activity, text: String) {
        var node: androidx.compose.ui.semantics.SemanticsNode? = AppWiring.nodes(activity).first { AppWiring.textOf(it) == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
    }

    /** Opens the carousel's route with [json] as its argument, as navigateToPeldeRio does. */
    private fun openCarousel(activity: Activity, json: String): NavHostController =
        navController(activity).also { it.navigateWithArgs(Screen.PeldeRio.route, Bundle().apply { putString("video_carousel_args", json) }) }

    private fun clips(vararg titles: String) =
        titles.joinToString(",", "[", "]") { """{"title":"$it","track":"/videos/${it.lowercase()}.mp4","slug":"videos/${it.lowercase()}"}""" }

    @Test
    fun `J56 a vertical video card on the audios list opens the carousel at that video`() {
        val activity = started()
        navController(activity).navigate(Screen.RaC.route)
        settle { "Backstage clip" in AppWiring.texts(activity) }
        tap(activity, "Backstage clip")
        settle { "BACKSTAGE CLIP" in AppWiring.texts(activity) }
        val texts = AppWiring.texts(activity)
        assertTrue(texts.toString(), "BACKSTAGE CLIP" in texts && "Descartar" in texts)
        // The second clip has no page: no "more info" button.
        assertFalse(texts.toString(), "Más información" in texts)
    }

    /** J56: an ad page follows every third video when consent is ready and there are more than three. */
    @Test
    fun `an ad page follows every third video`() {
        val activity = started()
        val nav = openCarousel(activity, """{"initialPosition":0,"data":${clips("One", "Two", "Three", "Four")}}""")
        settle { "ONE" in AppWiring.texts(activity) }
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[PeldeRioViewModel::class.java]
        assertTrue((activity.application as es.raltalix.project.android.App).cookieManager.isReady())
        assertEquals(listOf(VIDEO, VIDEO, VIDEO, AD, VIDEO), vm.uiState.value.items)
        assertEquals(0, vm.initialPage)
        assertTrue(AppWiring.texts(activity).toString(), "ONE" in AppWiring.texts(activity) && "Más información" in AppWiring.texts(activity))
    }

    /** J56: an empty playlist gives a carousel with no pages. */
    @Test
    fun `an empty playlist shows no pages`() {
        val activity = started()
        val nav = openCarousel(activity, """{"initialPosition":0,"data":[]}""")
        settle { nav.currentDestination?.route == Screen.PeldeRio.route }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[PeldeRioViewModel::class.java]
        assertEquals(emptyList<Any>(), vm.uiState.value.items)
        assertFalse(AppWiring.texts(activity).toString(), "Descartar" in AppWiring.texts(activity))
    }
}
