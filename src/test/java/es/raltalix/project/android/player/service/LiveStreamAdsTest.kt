package es.raltalix.project.android.player.service

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import testing.AppWiring

/** The live stream the playback service puts on air carries the in-stream ads tag. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamAdsTest {
    private var port = 0
    private lateinit var service: ServiceController<RadioService>
    private val player get() = service.get().mediaSession!!.player
    private fun adTag() = player.currentMediaItem?.localConfiguration?.adsConfiguration?.adTagUri

    @Before
    fun start() {
        port = BackendServer.start(0)
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
    }

    @After
    fun stop() {
        service.destroy()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    /** The day's live stream, restored at start, goes on the player tagged with the config's ad tag. */
    @Test
    fun `the restored live stream carries the ads tag`() {
        service = AppWiring.bindPlaybackService(RuntimeEnvironment.getApplication())
        AppWiring.settle { adTag() != null }
        assertEquals("/audio/live-demo-radio.mp3", player.currentMediaItem?.localConfiguration?.uri?.path)
        assertEquals((RuntimeEnvironment.getApplication() as es.raltalix.project.android.App).appConfigManager.streamUri, adTag())
    }

    /** Ads off (as for Android Auto): the live stream goes on the player untagged. */
    @Test
    fun `with ads off the live stream carries no ads tag`() {
        service = AppWiring.bindPlaybackService(RuntimeEnvironment.getApplication())
        service.get().playerAdsManager.disableAds()
        AppWiring.settle { player.currentMediaItem != null }
        service.get().setLivePlaylist(listOf(androidx.media3.common.MediaItem.fromUri("http://127.0.0.1:$port/audio/live-demo-radio.mp3")), false)
        AppWiring.settle { player.currentMediaItem?.localConfiguration?.uri?.path == "/audio/live-demo-radio.mp3" }
        assertNull(adTag())
    }
}
