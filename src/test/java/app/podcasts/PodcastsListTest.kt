/*
 * Tests the podcasts list view model against the backend, first with its sample data and then with
 * an edited copy of it. The second test adds a slider podcast whose image reference matches no
 * image. It writes the result to a temporary file, restarts the backend with the backend.data
 * property naming that file, and builds a fresh view model against it. Both tests poll the state
 * flow until a list or an error shows.
 */
package app.podcasts

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import app.podcasts.viewmodel.PodcastsListViewModel
import com.google.android.gms.internal.ads.Pn
import backend.BackendServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The podcasts list: the view model as the view-model component builds it (branch 27). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastsListTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun podcastCoversBecomeTheListsModules() {
        val viewModel = PodcastsListViewModel(Pn(backend.api()), backend.player, backend.ads, backend.dispatcher)
        // The wait ends on either a filled list or an active error, so a failed load reaches the
        // assertions below rather than waiting on a list that never comes.
        AppWiring.settle {
            val state = viewModel.uiState.value
            state.podcastsList.isNotEmpty() || state.errorState.isErrorActive
        }
        val state = viewModel.uiState.value
        assertTrue(state.podcastsList.isNotEmpty())
        assertEquals(false, state.errorState.isErrorActive)
    }

    /** A slider podcast whose image the cover's images don't hold is listed without an image; the other sections stay. */
    @Test
    fun aSliderPodcastWithoutItsImageStillListsTheCover() {
        // The sample data with one more podcast in the cover's slider, its image reference matching no image.
        val sample = JSONObject(File("stubs/backend/data.json").readText())
        // The edit targets the first slider composite of cover 3146 in the sample file.
        val slider = sample.getJSONObject("covers").getJSONArray("3146").getJSONObject(0).getJSONObject("modules")
            .getJSONArray("slider_podcasts_composite").getJSONObject(0)
        // The added podcast's only content model is image 424242, which the test relies on
        // matching none of the cover's images.
        val lost = JSONObject("""{"title": [{"role": "title", "content": "Lost Image"}], "__contentModels": [{"id": 424242, "type": "image"}]}""")
        // The existing slider_podcasts_item value becomes the first element of a new array, and
        // the lost-image podcast is appended as a second item.
        slider.put("slider_podcasts_item", JSONArray().put(slider.get("slider_podcasts_item")).put(JSONObject().put("article_module_podcasts", JSONArray().put(lost))))
        val data = File.createTempFile("covers", ".json").apply { writeText(sample.toString()) }
        // The server is stopped before the property is set and started after it, so the new server
        // is started with the edited file named.
        BackendServer.stop(backend.port)
        System.setProperty("backend.data", data.path)
        try {
            BackendServer.start(backend.port)
            // A fresh view model is built so that its load goes to the restarted server.
            val viewModel = PodcastsListViewModel(Pn(backend.api()), backend.player, backend.ads, backend.dispatcher)
            AppWiring.settle {
                val state = viewModel.uiState.value
                state.podcastsList.isNotEmpty() || state.errorState.isErrorActive
            }
            val state = viewModel.uiState.value
            assertEquals(false, state.errorState.isErrorActive)
            assertTrue("no section listed", state.podcastsList.isNotEmpty())
            val cards = state.podcastsList.first().subModules
            // single() also demands that exactly one card carries the lost title, and that card's
            // image URL must be empty.
            assertEquals("", cards.single { it.title == "Lost Image" }.imgUrl)
            // More than one card means the original slider items stayed alongside the added one.
            assertTrue(cards.size > 1)
        } finally {
            // The cleanup sits in finally, so neither the property nor the temporary file outlives
            // this test, even when an assertion fails.
            System.clearProperty("backend.data")
            data.delete()
        }
    }
}
