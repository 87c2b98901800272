/*
 * Each test talks to RadioService the way Android Auto does, through a Media3 MediaBrowser
 * connected by a SessionToken, and checks the titles, ids, playability, result codes, extras and
 * analytics events it gets back for the sample data. The RunningApp rule starts the local backend
 * server and binds the service before the @Before method runs, so the service already exists when
 * the browser connects. The @After method releases the browser before the rule destroys the
 * service and stops the server. Each browser call is made blocking by await, which runs the main
 * looper until the call's future completes.
 */
package tree

import android.content.ComponentName
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import backend.BackendServer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.analytics.FirebaseAnalytics
import es.raltalix.project.android.player.service.RadioService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import testing.AppWiring
import testing.RunningApp
import java.io.File
import java.util.concurrent.TimeUnit

/** The Android Auto browse tree, walked by a media browser connected to the playback service. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class BrowseTreeTest {
    /**
     * This is lazy because the test instance is built before the rule's before runs, and that
     * method checks that no application exists yet; fetching the application here eagerly would
     * fail that check.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /** The backend stand-in and the bound playback service; the activity is not started. */
    @get:Rule
    val running = RunningApp()
    /**
     * This getter reads running.service on each use, because the rule only assigns that lateinit
     * field in its before.
     */
    private val service get() = running.service
    private lateinit var browser: MediaBrowser

    @Before
    fun start() {
        // buildAsync only completes once the session has connected, so await has to drive the main
        // looper until then.
        browser = MediaBrowser.Builder(app, SessionToken(app, ComponentName(app, RadioService::class.java))).buildAsync().await()
    }

    @After
    fun stop() = browser.release()

    /**
     * AppWiring.settle is given isDone as its condition; if the future is still not done
     * afterwards, get throws TimeoutException after one second instead of hanging the test.
     */
    private fun <T> ListenableFuture<T>.await(): T {
        AppWiring.settle { isDone }
        return get(1, TimeUnit.SECONDS)
    }

    /**
     * This asks for page 0 with 50 items. The value!! fails on an error result, which carries no
     * value, so the error test reads resultCode directly instead.
     */
    private fun children(id: String) = browser.getChildren(id, 0, 50, null).await().value!!

    /**
     * The string template turns a missing title into "null" rather than failing.
     */
    private fun titles(id: String) = children(id).map { "${it.mediaMetadata.title}" }

    @Test
    fun `the root lists the four sections, and they list the live program and the shows' episodes`() {
        val root = browser.getLibraryRoot(null).await().value!!
        assertEquals("radio_service_root_id", root.mediaId)
        assertEquals(listOf("Inicio", "El Pirata", "Motel", "Más"), titles(root.mediaId))
        val home = children("radio_service_streaming_id")
        // The program on air, as the service restored it for playback, then the downloads.
        assertEquals(service.get().mediaSession!!.player.currentMediaItem!!.mediaMetadata.title, home.first().mediaMetadata.title)
        assertEquals(true, home.first().mediaMetadata.isPlayable)
        assertEquals("radio_service_downloaded_content_id", home.last().mediaId)
        assertEquals(listOf("Weekend Mornings 08:00"), titles("radio_service_el_pirata_id"))
        assertEquals(listOf("Rock Motel 20:00", "Night Owls 23:00"), titles("radio_service_rock_fm_motel_id"))
        // Más: the programs node, then the first three programs of the programs tab's slider; a program lists its audios.
        val more = children("radio_service_more_id")
        assertEquals("Programas", "${more.first().mediaMetadata.title}")
        // Four means the programs node plus the three slider programs.
        assertEquals(4, more.size)
        // more[1] is the first program after the programs node.
        val audios = children(more[1].mediaId)
        // all() is true on an empty list, so isNotEmpty is what makes this fail when a program has
        // no audios.
        assertTrue(audios.isNotEmpty() && audios.all { it.mediaMetadata.isPlayable == true })
        assertEquals("Inicio", browser.getItem("radio_service_streaming_id").await().value!!.mediaMetadata.title)
    }

    @Test
    fun `nothing downloaded and an id no section lists both answer an empty list`() {
        assertEquals(emptyList<String>(), titles("radio_service_downloaded_content_id"))
        // An unknown id still gives a successful result with an empty list, so children's value!!
        // holds.
        assertEquals(emptyList<String>(), titles("424242"))
    }

    @Test
    fun `a show whose audios can't be fetched answers an error instead of leaving the request waiting`() {
        // Más, reached from the root as Android Auto does, lists a program; its audios are asked for with the backend down.
        titles("radio_service_root_id")
        val program = children("radio_service_more_id")[1]
        // Stopping the server here is harmless for the rule's after, because stop on a port that
        // is no longer running does nothing.
        BackendServer.stop(running.port)
        // resultCode is read directly because an error result has no value for children to unwrap.
        assertEquals(LibraryResult.RESULT_ERROR_UNKNOWN, browser.getChildren(program.mediaId, 0, 50, null).await().resultCode)
    }

    @Test
    fun `the stations list a station named only by the brand, without a group letter`() {
        // The sample data with one more station, whose title is the brand alone.
        val sample = JSONObject(File("stubs/backend/data.json").readText())
        sample.getJSONArray("stations").put(JSONObject("""{"slug": "acme", "title": "ACME", "image": "/uploads/2026/01/05/station-demo-radio.png", "type": "audio"}"""))
        val data = File.createTempFile("stations", ".json").apply { writeText(sample.toString()) }
        // The server is restarted on the same port so the app's radio.backend URL still reaches
        // it, now with backend.data pointing at the modified copy.
        BackendServer.stop(running.port)
        System.setProperty("backend.data", data.path)
        try {
            BackendServer.start(running.port)
            val stations = children("radio_service_station_id")
            // This assumes the sample data holds three stations before ACME is added.
            assertEquals(4, stations.size)
            val brand = stations.single { "${it.mediaMetadata.title}" == "ACME" }
            assertEquals(null, brand.mediaMetadata.extras!!.getString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT"))
        } finally {
            // Deleting the file is harmless because start reads the whole data file at startup;
            // RunningApp's after also clears backend.data.
            System.clearProperty("backend.data")
            data.delete()
        }
    }

    @Test
    fun `a section is tracked when it is opened, not again while it stays open`() {
        // loggedEvents holds pairs of event name and parameter bundle, so first is the name and
        // second the bundle.
        val events = FirebaseAnalytics.getInstance(app).loggedEvents
        fun tabs() = events.filter { it.first == "click_androidauto_tab" }.map { it.second.getString("title") }
        // Events logged before this point, such as those from connecting, are skipped so that only
        // the opens below are compared.
        val before = tabs().size
        titles("radio_service_streaming_id")
        // Opening the same section a second time in a row must not log a second event.
        titles("radio_service_streaming_id")
        titles("radio_service_el_pirata_id")
        assertEquals(listOf("Inicio", "El Pirata"), tabs().drop(before))
    }
}
