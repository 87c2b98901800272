package app.video.carousel

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.navigation.Screen
import app.navigation.extensions.navigateWithArgs
import app.pelderio.item.CarouselItemType.AD
import app.pelderio.item.CarouselItemType.VIDEO
import es.raltalix.project.android.MainAppActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import testing.AppWiring
import testing.RunningApp

/** The vertical video carousel, opened from a list's vertical video card or through its route. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PeldeRioCarouselTest {
    @get:Rule
    val app = RunningApp()

    private fun tap(activity: Activity, text: String) {
        var node: androidx.compose.ui.semantics.SemanticsNode? = AppWiring.nodes(activity).first { AppWiring.textOf(it) == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
    }

    /** Opens the carousel's route with [json] as its argument, as navigateToPeldeRio does. */
    private fun openCarousel(activity: Activity, json: String): NavHostController =
        app.navController(activity).also { it.navigateWithArgs(Screen.PeldeRio.route, Bundle().apply { putString("video_carousel_args", json) }) }

    private fun clips(vararg titles: String) =
        titles.joinToString(",", "[", "]") { """{"title":"$it","track":"/videos/${it.lowercase()}.mp4","slug":"videos/${it.lowercase()}"}""" }

    @Test
    fun `a vertical video card on the audios list opens the carousel at that video`() {
        val activity = app.started()
        app.navController(activity).navigate(Screen.RaC.route)
        app.settle { "Backstage clip" in AppWiring.texts(activity) }
        tap(activity, "Backstage clip")
        app.settle { "BACKSTAGE CLIP" in AppWiring.texts(activity) }
        val texts = AppWiring.texts(activity)
        assertTrue(texts.toString(), "BACKSTAGE CLIP" in texts && "Descartar" in texts)
        // The second clip has no page: no "more info" button.
        assertFalse(texts.toString(), "Más información" in texts)
        // It plays from its address on the site (the backend stand-in serves it, 45 s long).
        val vm = ViewModelProvider(app.navController(activity).currentBackStackEntry!!)[PeldeRioViewModel::class.java]
        app.settle { vm.playerState.value?.isPlaying == true && vm.uiState.value.isVideoPlaying }
        val player = vm.playerState.value!!
        assertTrue(player.isPlaying && vm.uiState.value.isVideoPlaying)
        assertEquals("https://www.radio.example/videos/backstage-clip.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(45.0, player.duration / 1000.0, 1.0)
    }

    /** The clip plays on when the app comes back from the background (the activity stopped and started again). */
    @Test
    fun `the clip plays on after the app was in the background`() {
        val controller = Robolectric.buildActivity(MainAppActivity::class.java).setup()
        val activity = controller.get()
        app.settle { "Continuar" in AppWiring.texts(activity) }
        // A clip the backend stand-in serves (data.json's studio clip, 30 s long).
        val nav = openCarousel(activity, """{"initialPosition":0,"data":[{"title":"Studio clip","track":"/videos/studio-clip.mp4","slug":"videos/studio-clip"}]}""")
        app.settle { "STUDIO CLIP" in AppWiring.texts(activity) }
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[PeldeRioViewModel::class.java]
        app.settle { vm.playerState.value?.isPlaying == true }
        assertTrue(vm.playerState.value!!.isPlaying)
        controller.pause().stop()
        controller.restart().resume()
        app.settle { vm.playerState.value?.isPlaying == true }
        assertTrue(vm.playerState.value!!.isPlaying && vm.uiState.value.isVideoPlaying)
        controller.pause().stop().destroy()
    }

    /** An ad page follows every third video when consent is ready and there are more than three. */
    @Test
    fun `an ad page follows every third video`() {
        val activity = app.started()
        val nav = openCarousel(activity, """{"initialPosition":0,"data":${clips("One", "Two", "Three", "Four")}}""")
        app.settle { "ONE" in AppWiring.texts(activity) }
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[PeldeRioViewModel::class.java]
        assertTrue((activity.application as es.raltalix.project.android.App).cookieManager.isReady())
        assertEquals(listOf(VIDEO, VIDEO, VIDEO, AD, VIDEO), vm.uiState.value.items)
        assertEquals(0, vm.initialPage)
        assertTrue(AppWiring.texts(activity).toString(), "ONE" in AppWiring.texts(activity) && "Más información" in AppWiring.texts(activity))
    }

    /** The ad page after the third video, beside the fourth (the start page), loads its banner once. */
    @Test
    fun `the ad page after the third video loads its banner`() {
        // Frames only as the clock goes on: the ad page's shimmer never ends, and Robolectric's own frame
        // timing would run its frames without end.
        ShadowChoreographer.setPaused(true)
        val activity = app.started()
        val nav = openCarousel(activity, """{"initialPosition":3,"data":${clips("One", "Two", "Three", "Four")}}""")
        fun banners(v: View): List<AdView> = if (v is AdView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { banners(g.getChildAt(it)) } } ?: emptyList()
        app.settle { "FOUR" in AppWiring.texts(activity) && banners(activity.window.decorView).isNotEmpty() }
        assertEquals(4, ViewModelProvider(nav.currentBackStackEntry!!)[PeldeRioViewModel::class.java].initialPage)
        assertEquals(1, banners(activity.window.decorView).single().loadCount)
    }

    /** An empty playlist gives a carousel with no pages. */
    @Test
    fun `an empty playlist shows no pages`() {
        val activity = app.started()
        val nav = openCarousel(activity, """{"initialPosition":0,"data":[]}""")
        app.settle { nav.currentDestination?.route == Screen.PeldeRio.route }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[PeldeRioViewModel::class.java]
        assertEquals(emptyList<Any>(), vm.uiState.value.items)
        assertFalse(AppWiring.texts(activity).toString(), "Descartar" in AppWiring.texts(activity))
    }
}
