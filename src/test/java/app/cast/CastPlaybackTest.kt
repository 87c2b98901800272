/*
 * Drives CastManager against the Cast framework under Robolectric. Discovery lists this device and
 * two remote devices, selecting one opens a session on it, and connect loads a media item there
 * and plays it with a position that follows the system clock. The same manager also picks the
 * receiver content type from the URL and, with no session open, connects without a remote client.
 * Each test builds its own manager over a config object that resolves nothing. The @Before step
 * clears static Cast and MediaRouter state so that devices or sessions from earlier tests cannot
 * leak in.
 */
package app.cast

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.appconfig.AppConfigManager
import app.bo.CompetitionBo
import app.radio.media2.MediaItemFactory.toPlaybackMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import config.AppConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** Picking a device of the Cast stand-in through CastManager and playing on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastPlaybackTest {

    // No remote config is loaded, so no URL has a cast alternative.
    private val config = object : AppConfigManager {
        override val streamUri: Uri = Uri.EMPTY
        override val itemCount = 0
        override fun competitions() = emptyList<CompetitionBo>()
        override fun resolveUrl(key: String): String? = null
        override fun load() {}
        override fun getConfig(): AppConfig? = null
    }

    /**
     * An on-demand item with an HTTP URI, a title and extras; the loaded media info's contentId
     * and TITLE are checked against it.
     */
    private val item = MediaItem.Builder()
        .setMediaId("42")
        .setUri("http://127.0.0.1:8080/podcast/42/episode.mp3")
        .setMediaMetadata(MediaMetadata.Builder().setTitle("Morning show").setSubtitle("Episode 42")
            .setExtras(Bundle().apply { putString("AudioType", "OnDemand"); putInt("Duration", 3600) }).build())
        .build()

    /** Test classes run before this one leave the Cast stand-in's shared context and the global media router on their own apps. */
    @Before
    fun dropEarlierApps() {
        // Nulling the private static fields by reflection makes the next getSharedInstance and
        // MediaRouter access build fresh instances on this test's application.
        CastContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        androidx.mediarouter.media.MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun picksADeviceAndPlaysOnIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CastContext.getSharedInstance(activity)
        val manager = CastManager(config)
        manager.attachActivityHost(activity)
        manager.startDiscovery()
        // Discovery results are posted to the main looper; idling it delivers the found routes
        // before getDevices is read.
        shadowOf(Looper.getMainLooper()).idle()
        val names = manager.getDevices().map { it.name }
        assertTrue(names.toString(), names.containsAll(listOf("ESTE DISPOSITIVO", "Living Room TV", "Kitchen Speaker")))
        assertEquals(CastState.DISCONNECTED, manager.getConnectionState())

        manager.selectDevice(manager.getDevices().first { it.name == "Living Room TV" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Living Room TV", CastContext.getSharedInstance()!!.sessionManager.currentCastSession!!.deviceName)

        var updates = 0
        manager.connect(item, 5000L, object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() { updates++ }
        })
        val client = manager.getRemoteClient()!!
        assertEquals(CastState.CONNECTED, manager.getConnectionState())
        // updates == 1 shows the callback passed to connect was registered on the client and got
        // exactly one status update from the load.
        assertTrue(client.isPlaying && updates == 1)
        assertEquals("http://127.0.0.1:8080/podcast/42/episode.mp3", client.mediaInfo!!.contentId)
        assertEquals("Morning show", client.mediaInfo!!.metadata!!.getString("com.google.android.gms.cast.metadata.TITLE"))
        val start = manager.getPosition()!!
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        // The paused clock moves 3 s while the client plays, so the reported position grows by
        // exactly 3000 ms over whatever start was.
        assertEquals(start + 3000L, manager.getPosition())
    }

    /** An HLS stream goes to the receiver as AAC; a plain .m3u playlist as MP3. */
    @Test
    fun anHlsStreamIsCastAsAac() {
        val manager = CastManager(config)
        val hls = item.buildUpon().setUri("http://127.0.0.1:8080/live/demo-tv.m3u8").build()
        // buildMediaInfo needs only the metadata from toPlaybackMetadata, so no device or session
        // is involved here.
        assertEquals("audio/aac", manager.buildMediaInfo(toPlaybackMetadata(hls)).contentType)
        val playlist = item.buildUpon().setUri("http://127.0.0.1:8080/live/demo-radio.mp3.m3u").build()
        assertEquals("audio/mp3", manager.buildMediaInfo(toPlaybackMetadata(playlist)).contentType)
    }

    @Test
    fun loadingWithoutASessionPlaysNothing() {
        val manager = CastManager(config)
        manager.loadMedia(item)
        // connect marks the state connected before it looks for a session, and finds none.
        manager.connect(item, null, object : RemoteMediaClient.Callback() {})
        assertEquals(CastState.CONNECTED, manager.getConnectionState())
        assertNull(manager.getRemoteClient())
        assertNull(manager.getPosition())
    }
}
