package es.raltalix.project.android.player.service

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Process
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppWiring
import testing.RunningApp
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The playback service plays the live stream; Android Auto's playback through it and the
 * car connection it tracks; the in-stream ads around the stream.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class RadioServiceTest {
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /** The backend stand-in and the bound playback service; the activity is not started. */
    @get:Rule
    val running = RunningApp()
    private val port get() = running.port
    private val service get() = running.service
    private val browsers = mutableListOf<MediaBrowser>()
    private val events get() = FirebaseAnalytics.getInstance(app).loggedEvents.map { it.first }

    @After
    fun stop() = browsers.forEach { it.release() }

    private fun <T> ListenableFuture<T>.await(): T {
        AppWiring.settle { isDone }
        return get(1, TimeUnit.SECONDS)
    }

    /** A media browser bound to the service from [context]'s package, as the system binds it. */
    private fun connect(context: Context = app) =
        MediaBrowser.Builder(context, SessionToken(app, ComponentName(app, RadioService::class.java))).buildAsync().await().also { browsers += it }

    private val player get() = service.get().mediaSession!!.player

    /** Waits for the service's restore (station list and day schedule, loaded side by side) to set the live stream. */
    private fun restored() {
        AppWiring.settle { player.currentMediaItem?.localConfiguration?.uri?.path == "/audio/live-demo-radio.mp3" }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Runs the clock on, half a second a step, for up to 30 s: the player retries a failed load after a delay. */
    private fun settleLong(condition: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
            if (condition()) return
        }
    }

    @Test
    fun `the service restores the live stream from the backend and plays it when asked`() {
        val controller = connect()
        AppWiring.settle { controller.currentMediaItem?.localConfiguration != null }
        assertEquals("http://127.0.0.1:$port/audio/live-demo-radio.mp3", "${controller.currentMediaItem!!.localConfiguration!!.uri}")
        assertFalse(controller.playWhenReady)
        controller.play()
        AppWiring.settle { player.isPlaying }
        assertTrue(player.isPlaying)
    }

    @Test
    fun `a stream that cannot be reached pauses the player`() {
        val controller = connect()
        restored()
        controller.setMediaItem(MediaItem.fromUri("http://127.0.0.1:1/audio/live-demo-radio.mp3"))
        controller.prepare()
        controller.play()
        settleLong { player.playerError != null }
        assertEquals(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, player.playerError!!.errorCode)
        assertFalse(player.playWhenReady)
    }

    @Test
    fun `Android Auto browses without search and plays an item it picks from the tree`() {
        // The system knows the car app's package, so the session accepts its connection.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName, "com.google.android.projection.gearhead")
        val car = connect(object : ContextWrapper(app) {
            override fun getPackageName() = "com.google.android.projection.gearhead"
        })
        assertFalse(car.isSessionCommandAvailable(SessionCommand.COMMAND_CODE_LIBRARY_SEARCH))
        assertTrue(car.isSessionCommandAvailable(SessionCommand.COMMAND_CODE_LIBRARY_GET_CHILDREN))
        restored()
        car.getChildren(car.getLibraryRoot(null).await().value!!.mediaId, 0, 10, null).await()
        val episode = car.getChildren("radio_service_el_pirata_id", 0, 10, null).await().value!!.first()
        car.setMediaItem(episode)
        car.prepare()
        car.play()
        settleLong { player.isPlaying && player.currentMediaItem?.mediaId == episode.mediaId }
        assertTrue(player.isPlaying)
        // The browser had the item without its address; the service found it in the tree.
        assertEquals("http://127.0.0.1:$port/audio/episode-9031.mp3", "${player.currentMediaItem!!.localConfiguration!!.uri}")
        assertEquals("Weekend Mornings 08:00", "${player.currentMediaItem!!.mediaMetadata.title}")
    }

    @Test
    fun `a projected car connection is tracked, turns the ads off, and is left again`() {
        val radio = service.get()
        val stream = listOf(MediaItem.fromUri("http://127.0.0.1:$port/audio/live-demo-radio.mp3"))
        // No car host on the phone: not connected, and the stream is tagged for ads.
        assertFalse(radio.carConnectionManager.isConnected())
        assertTrue(radio.playerAdsManager.withAds(stream).single().localConfiguration!!.adsConfiguration != null)
        Robolectric.setupContentProvider(CarHost::class.java, "androidx.car.app.connection")
        CarHost.state = 2
        app.sendBroadcast(Intent("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"))
        // Other events (the restored stream's play) may land around it: the connection's is looked for among them.
        AppWiring.settle { radio.carConnectionManager.isConnected() && "androidauto_did_connect" in events }
        assertTrue(radio.carConnectionManager.isConnected())
        assertTrue(events.toString(), "androidauto_did_connect" in events)
        assertEquals(stream, radio.playerAdsManager.withAds(stream))
        CarHost.state = 0
        app.sendBroadcast(Intent("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"))
        AppWiring.settle { !radio.carConnectionManager.isConnected() && "androidauto_did_disconnect" in events }
        assertFalse(radio.carConnectionManager.isConnected())
        assertTrue(events.toString(), "androidauto_did_disconnect" in events)
    }

    @Test
    fun `a stream tagged for ads plays its content when no ad loads`() {
        val controller = connect()
        restored()
        controller.setMediaItem(
            MediaItem.Builder().setUri("http://127.0.0.1:$port/audio/live-demo-radio.mp3")
                .setAdsConfiguration(MediaItem.AdsConfiguration.Builder(Uri.parse("http://127.0.0.1:$port/vast")).build()).build()
        )
        val before = events.size
        controller.prepare()
        controller.play()
        settleLong { player.isPlaying }
        // No ad loads: the loader's error reaches the service, which closes the ad break.
        assertTrue(events.drop(before).first().startsWith("load_"))
        assertTrue(player.currentMediaItem!!.localConfiguration!!.adsConfiguration != null)
        assertTrue(player.isPlaying)
        assertFalse(player.isPlayingAd)
    }

    @Test
    fun `a failed ad load or the end of the ads closes the ad break, an ad play failure does not`() {
        val radio = service.get()
        connect()
        AppWiring.settle { player.currentMediaItem != null }
        fun error(type: AdError.AdErrorType) = AdErrorEvent { AdError(type, "no ad") }
        val before = events.size
        radio.onAdError(error(AdError.AdErrorType.PLAY))
        assertEquals(before, events.size)
        radio.onAdError(error(AdError.AdErrorType.LOAD))
        radio.onAdEvent { AdEvent.AdEventType.ALL_ADS_COMPLETED }
        radio.onAdEvent { AdEvent.AdEventType.AD_BREAK_FETCH_ERROR }
        // Each closes the break: the stream's load is reported, then its play.
        assertEquals(List(3) { listOf("load_streamings", "play_streamings") }.flatten(), events.drop(before))
    }

    /** The car host's connection provider, answering the connection type the test sets. */
    class CarHost : ContentProvider() {
        companion object {
            var state = 0
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("CarConnectionState")).apply { addRow(arrayOf(state)) }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
