package app.cast

import android.app.Activity
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.cast.framework.CastContext
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppWiring
import testing.RunningApp

/** A cast session started from the running app's full player. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class CastSessionJoinTest {
    @get:Rule
    val app = RunningApp()

    /** Picking a device in the full player's device list puts the audio the player has on the device's session; picking this device ends it and lets it go. */
    @Test
    fun `a device picked in the full player plays the player's audio`() {
        val activity = app.started() as MainAppActivity
        val player = app.service.get().mediaSession!!.player
        app.settle { player.currentMediaItem != null }
        tap(activity, "Enviando a")
        app.settle { "LIVING ROOM TV" in AppWiring.texts(activity) }
        tap(activity, "LIVING ROOM TV")
        val session = { CastContext.getSharedInstance()!!.sessionManager.currentCastSession }
        app.settle { session()?.remoteMediaClient?.mediaInfo != null }

        assertEquals("Living Room TV", session()!!.deviceName)
        val client = session()!!.remoteMediaClient!!
        assertEquals(player.currentMediaItem!!.localConfiguration!!.uri.toString(), client.mediaInfo!!.contentId)
        assertTrue(client.isPlaying)
        val state = activity.viewModel.uiState.value
        assertEquals(CastState.CONNECTED, state.castState)
        assertTrue(state.isPlaying)

        // This device, picked in the same list, ends the session, and the player lets it go.
        tap(activity, "Enviando a")
        tap(activity, "ESTE DISPOSITIVO")
        app.settle { session() == null }
        assertEquals(null, session())
        assertEquals(CastState.DISCONNECTED, activity.viewModel.uiState.value.castState)
        assertEquals(null, activity.viewModel.castManager.getRemoteClient())
    }

    /** The cast rule for audios on demand: the session takes the audio at the position it had reached here (a live stream: at its live edge). */
    @Test
    fun `an audio on demand is cast from where it had got to`() {
        val activity = app.started() as MainAppActivity
        val player = activity.viewModel.uiMediaManager.getController()!!
        val episode = MediaItem.Builder().setMediaId("9081").setUri("http://127.0.0.1:${app.port}/audio/episode-9081.mp3")
            .setMediaMetadata(MediaMetadata.Builder().setTitle("Tech Talk: phones")
                .setExtras(Bundle().apply { putString("AudioType", "OnDemand") }).build())
            .build()
        player.setMediaItem(episode)
        player.prepare()
        player.play()
        app.settle { player.isPlaying && player.duration > 60_000 }
        player.seekTo(40_000)
        app.settle { player.currentPosition >= 40_000 }

        tap(activity, "Enviando a")
        tap(activity, "LIVING ROOM TV")
        val session = { CastContext.getSharedInstance()!!.sessionManager.currentCastSession }
        app.settle { session()?.remoteMediaClient?.mediaInfo != null }
        val client = session()!!.remoteMediaClient!!
        assertEquals(episode.localConfiguration!!.uri.toString(), client.mediaInfo!!.contentId)
        assertFalse(client.isLiveStream)
        assertTrue(client.approximateStreamPosition.toString(), client.approximateStreamPosition >= 40_000)

        tap(activity, "Enviando a")
        tap(activity, "ESTE DISPOSITIVO")
        app.settle { session() == null }
    }

    private fun tap(activity: Activity, label: String) {
        var node = AppWiring.nodes(activity).first { AppWiring.textOf(it) == label }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { false }
    }
}
