package app.cast

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.cast.framework.CastContext
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppWiring
import testing.RunningApp

/** A cast session started from the running app's full player. */
@RunWith(RobolectricTestRunner::class)
class CastSessionJoinTest {
    @get:Rule
    val app = RunningApp()

    /** J75: picking a device in the full player's device list puts the audio the player has on the device's session; picking this device ends it. */
    @Test
    fun `J75 a device picked in the full player plays the player's audio`() {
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

        // This device, picked in the same list, ends the session.
        tap(activity, "Enviando a")
        tap(activity, "ESTE DISPOSITIVO")
        app.settle { session() == null }
        assertEquals(null, session())
    }

    private fun tap(activity: Activity, label: String) {
        var node = AppWiring.nodes(activity).first { AppWiring.textOf(it) == label }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { false }
    }
}
