package home

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.firebase.analytics.FirebaseAnalytics
import extensions.isVideo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.radio.PlaybackHub
import app.radio.RadioViewModel
import app.section.SectionType2
import backend.BackendServer
import com.google.android.gms.ads.AdView
import es.raltalix.project.android.MainAppActivity
import io.didomi.sdk.Didomi
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import es.raltalix.project.android.player.service.RadioService
import testing.AppWiring
import testing.ClassBackend
import java.io.File
import java.time.Duration

/**
 * The home feed as a new user reaches it (onboarding, consent, what's new): the feed's rows,
 * a card's audio played by the playback service, the html module's promoted dialog, the video
 * channel's banner, the ad slots between the rows. A tall screen lays out the whole feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class HomeFeedTest {
    private lateinit var service: ServiceController<RadioService>

    @Before
    fun start() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        service = AppWiring.bindPlaybackService(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        service.destroy()
    }

    /** The home cover's modules become rows with their titles and cards, in the cover's order. */
    @Test
    fun `the home shows the cover's modules as rows of cards`() {
        val activity = home(agree = true)
        val texts = AppWiring.texts(activity)
        val rows = listOf("PROGRAMS", "Midday Magazine", "LATEST", "Night Owls 23:00", "PODCASTS", "Interviews", "MOST PLAYED")
        assertTrue(texts.toString(), texts.containsAll(rows))
        assertEquals(rows, texts.filter { it in rows }.distinct())
        // The keep-listening module joins once the app config is in (its position); the ad slots come with consent.
        assertEquals(
            listOf(SectionType2.FeaturedProgramsBanner, SectionType2.SliderPrograms, SectionType2.EpisodeList,
                SectionType2.FeaturedCategories, SectionType2.Rankings, SectionType2.Html),
            viewModel().uiState.value.modulesList.map { it.template }.filter { it.name !in ADS && it != SectionType2.KeepListeningAudioList },
        )
        // The html module's row is a web view over the module's markup (the follow-us page's frame).
        val web = views(activity.window.decorView, WebView::class.java).single()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL!!.data.contains("src=\"http://127.0.0.1:$port/page/siguenos.html\""))
    }

    /** A home cover with no module shows the no-content screen instead of rows. */
    @Test
    fun `an empty home cover shows the no-content screen`() {
        val data = JSONObject(File("stubs/backend/data.json").readText()).apply { getJSONObject("covers").put("54679", JSONArray()) }
        val file = File.createTempFile("home-empty", ".json").apply { writeText(data.toString()); deleteOnExit() }
        System.setProperty("backend.data", file.path)
        val empty = BackendServer.start(0)
        System.clearProperty("backend.data")
        // The app config came from the full data; the home's request goes to the empty one.
        System.setProperty("radio.backend", "http://127.0.0.1:$empty")
        val texts = AppWiring.texts(home(agree = true))
        BackendServer.stop(empty)
        assertTrue(texts.toString(), "No hay contenido disponible" in texts)
        assertTrue(texts.none { it == "PROGRAMS" })
    }

    /** A card with an audio (the most played episode) plays it: the playback service gets its media item. */
    @Test
    fun `tapping a card with an audio plays it on the playback service`() {
        val activity = home(agree = true)
        // The second "Tech Talk" is the most played row's card (the first is the podcast category).
        tap(activity, "Tech Talk", 1)
        val player = service.get().mediaSession!!.player
        assertEquals("9081", player.currentMediaItem?.mediaId)
        assertEquals("http://127.0.0.1:$port/audio/episode-9081.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
    }

    /** A program card (no id of its own) opens its program's page. */
    @Test
    fun `tapping a program card opens the program's page`() {
        val activity = home(agree = true)
        tap(activity, "Midday Magazine")
        val texts = AppWiring.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("MIDDAY MAGAZINE", "Luis Sample", "HORAS COMPLETAS", "Midday Magazine 10:00")))
        assertFalse("PROGRAMS" in texts)
    }

    /**
     * With consent given the list gets a mega banner at 3, a roba banner at 7 (with 7 modules or more)
     * and the footer last, each an ad view for the app config's unit.
     */
    @Test
    fun `ad slots sit between the rows only with consent`() {
        val activity = home(agree = true)
        val templates = viewModel().uiState.value.modulesList.map { it.template }
        // 6 content modules, 7 with keep listening (the app config's position): the roba banner needs 7.
        val roba = templates.count { it.name !in ADS } >= 7
        assertEquals(SectionType2.MegaBanner, templates[3])
        assertEquals(roba, templates.getOrNull(7) == SectionType2.RobaAdBanner)
        assertEquals(SectionType2.FooterBanner, templates.last())
        assertEquals(if (roba) 3 else 2, templates.count { it.name in ADS })
        // Each slot is an ad view for the app config's unit, drawn in the list's order.
        val units = adViews(activity.window.decorView).map { it.adUnitId }
        assertEquals(listOfNotNull("/0000/demo/android/megabanner", "/0000/demo/android/roba1".takeIf { roba }, "/0000/demo/android/sticky"), units)
    }

    /** Consent refused, no slot is added and no ad view is made. */
    @Test
    fun `refused consent leaves the list without ad slots`() {
        val activity = home(agree = false)
        assertTrue(viewModel().uiState.value.modulesList.none { it.template.name in ADS })
        assertTrue(adViews(activity.window.decorView).isEmpty())
        assertTrue(AppWiring.texts(activity).containsAll(listOf("PROGRAMS", "MOST PLAYED")))
    }

    /** The html module's link to the DIALOG promoted module opens the station dialog over the home and is tracked. */
    @Test
    fun `a promoted module's dialog link opens the dialog and tracks the click`() {
        val activity = home(agree = true)
        assertTrue(followLink(activity, "http://127.0.0.1:$port/promo/DIALOG"))
        settle(activity, true)
        val texts = AppWiring.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Buscar emisora", "Demo radio", "Demo rock")))
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.any { it.first == "click_promoted_module" })
    }

    /** A link to another promoted module (DownloadedMedia) goes to the route's handler: the downloads open, no dialog, nothing tracked. */
    @Test
    fun `a link to the downloaded media module opens the downloads instead of the dialog`() {
        val activity = home(agree = true)
        assertTrue(followLink(activity, "http://127.0.0.1:$port/promo/DownloadedMedia"))
        settle(activity, true)
        val texts = AppWiring.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("CONTENIDO DESCARGADO", "No tienes audios descargados")))
        assertFalse("Buscar emisora" in texts)
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.none { it.first == "click_promoted_module" })
    }

    /** A link of the html module that names no promoted module opens in the browser; no dialog, nothing tracked. */
    @Test
    fun `another link of the html module opens in the browser`() {
        val activity = home(agree = true)
        assertTrue(followLink(activity, "http://127.0.0.1:$port/page/siguenos.html"))
        settle(activity, true)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:$port/page/siguenos.html", opened.dataString)
        assertFalse("Buscar emisora" in AppWiring.texts(activity))
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.none { it.first == "click_promoted_module" })
    }

    /** The video channel's banner at the top of the home plays the channel's live stream (app config trece_streaming) as video. */
    @Test
    fun `the channel banner plays the channel's stream as video`() {
        val activity = home(agree = true)
        tapTag(activity, "trece_banner")
        val item = service.get().mediaSession!!.player.currentMediaItem
        assertEquals("http://127.0.0.1:$port/live/demo-tv.m3u8", item?.localConfiguration?.uri.toString())
        assertTrue(item.isVideo())
        // The HLS stream plays.
        AppWiring.settle { service.get().mediaSession!!.player.isPlaying }
        assertTrue(service.get().mediaSession!!.player.isPlaying)
    }

    /** A new user who answered the consent notice before ([agree]), through the onboarding to the home. */
    private fun home(agree: Boolean): Activity {
        if (agree) Didomi.getInstance().setUserAgreeToAll() else Didomi.getInstance().setUserDisagreeToAll()
        val activity = Robolectric.buildActivity(MainAppActivity::class.java).setup().get()
        settle(activity, agree)
        tap(activity, "Continuar", agree = agree)
        // What's new, when the app config has news for this version.
        if ("Siguiente" in AppWiring.texts(activity)) tap(activity, "Siguiente", agree = agree)
        return activity
    }

    private fun viewModel() = PlaybackHub.listener as RadioViewModel

    private fun adViews(v: View): List<AdView> = views(v, AdView::class.java)

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        if (type.isInstance(v)) listOf(type.cast(v)) else if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList()

    private fun tap(activity: Activity, label: String, index: Int = 0, agree: Boolean = true) {
        var target: SemanticsNode? = AppWiring.nodes(activity).filter { AppWiring.textOf(it) == label }.getOrNull(index)
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity, agree)
    }

    private fun tapTag(activity: Activity, tag: String) {
        AppWiring.nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity, true)
    }

    /** Hands [url] to the html row's WebViewClient as a tapped link; whether the client took it. */
    private fun followLink(activity: Activity, url: String): Boolean =
        AppWiring.followLink(views(activity.window.decorView, WebView::class.java).single(), url)

    /** Runs the main looper a while, laying the window out again each step (nothing draws here, and a draw is what lays out a lazy list's new rows); the consent notice is answered. */
    private fun settle(activity: Activity, agree: Boolean) {
        AppWiring.reviveComposeDispatcher()
        repeat(40) {
            relayout(activity.window.decorView)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        val consent = Didomi.getInstance()
        if (!consent.isNoticeVisible()) return
        if (agree) consent.setUserAgreeToAll() else consent.setUserDisagreeToAll()
        settle(activity, agree)
    }

    private fun relayout(v: View) {
        if (v is ViewRootForTest) v.view.requestLayout()
        if (v is ViewGroup) for (i in 0 until v.childCount) relayout(v.getChildAt(i))
    }

    companion object {
        private val ADS = setOf("MegaBanner", "RobaAdBanner", "FooterBanner")
        private val port get() = ClassBackend.port

        @BeforeClass @JvmStatic
        fun backend() = ClassBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = ClassBackend.stop()
    }
}
