package app.podcasts

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import app.podcasts.viewmodel.PodcastsListViewModel
import com.google.android.gms.internal.ads.Pn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The podcasts list (J35): the view model as the view-model component builds it (branch 27). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastsListTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun podcastCoversBecomeTheListsModules() {
        val viewModel = PodcastsListViewModel(Pn(backend.api()), backend.player, backend.ads, backend.dispatcher)
        AppWiring.settle {
            val state = viewModel.uiState.value
            state.podcastsList.isNotEmpty() || state.errorState.isErrorActive
        }
        val state = viewModel.uiState.value
        assertTrue(state.podcastsList.isNotEmpty())
        assertEquals(false, state.errorState.isErrorActive)
    }
}
