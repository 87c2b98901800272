package app.player.miniplayer

import backend.BackendServer
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.RunningApp

/** The full player's recommended audios, loaded into the player's state from the backend. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class RecommendedAudiosTest {
    @get:Rule
    val app = RunningApp()

    /** The recommended tab (index 2) loads the backend's recommended audios, each with its program. */
    @Test
    fun `the recommended tab loads the recommended audios`() {
        val viewModel = (app.started() as MainAppActivity).viewModel
        viewModel.fetchItems(2)
        app.settle { viewModel.uiState.value.renneVanList.isNotEmpty() }
        val audios = viewModel.uiState.value.renneVanList
        assertEquals(5, audios.size)
        assertTrue(audios.toString(), audios.all { it.title.isNotBlank() && it.category.title.isNotBlank() && it.track.track.endsWith(".mp3") })
    }

    /** A failed request clears the list, so an earlier answer is not left showing. */
    @Test
    fun `a failed request clears the recommended audios`() {
        val viewModel = (app.started() as MainAppActivity).viewModel
        viewModel.fetchItems(2)
        app.settle { viewModel.uiState.value.renneVanList.isNotEmpty() }
        BackendServer.stop(app.port)
        viewModel.fetchItems(2)
        app.settle { viewModel.uiState.value.renneVanList.isEmpty() }
        assertTrue(viewModel.uiState.value.renneVanList.isEmpty())
    }
}
