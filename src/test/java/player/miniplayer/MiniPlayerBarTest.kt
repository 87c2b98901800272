package player.miniplayer

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppWiring
import testing.RunningApp

/** The mini player bar under the screen, in the running app. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MiniPlayerBarTest {
    @get:Rule
    val app = RunningApp()

    /** The bar shows the audio on air; its button plays it on the playback service, and pauses it again. */
    @Test
    fun `the bar's button plays and pauses the audio on air`() {
        val activity = app.started() as MainAppActivity
        val player = app.service.get().mediaSession!!.player
        app.settle { player.currentMediaItem != null }
        val title = player.currentMediaItem!!.mediaMetadata.title.toString()
        app.settle { title.uppercase() in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), title.uppercase() in AppWiring.texts(activity))

        tapBarButton(activity)
        app.settle { player.isPlaying && activity.viewModel.uiState.value.isPlaying }
        assertTrue(player.isPlaying)
        assertTrue(activity.viewModel.uiState.value.isPlaying)

        tapBarButton(activity)
        app.settle { !player.isPlaying && !activity.viewModel.uiState.value.isPlaying }
        assertFalse(player.playWhenReady)
        assertFalse(activity.viewModel.uiState.value.isPlaying)
    }

    /** Taps the bar's play/pause button (described by its string cd_station_logo) as a finger would. */
    private fun tapBarButton(activity: Activity) {
        var node = AppWiring.nodes(activity).first { AppWiring.textOf(it) == "Logotipo de la emisora" }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
