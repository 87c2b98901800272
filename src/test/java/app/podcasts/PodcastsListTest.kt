package app.podcasts

import testing.AppWiring
import android.app.Application
import androidx.room.Room
import app.podcasts.viewmodel.PodcastsListViewModel
import app.radio.playback.UiMediaManager
import backend.BackendServer
import com.google.android.gms.internal.ads.Pn
import es.raltalix.project.android.data.local.AppRoomDatabase
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The podcasts list (J35): the view model as the view-model component builds it (branch 27). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastsListTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val port = BackendServer.start(0)

    @After
    fun stop() {
        db.close()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    @Test
    fun podcastCoversBecomeTheListsModules() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val retrofit = AppWiring.retrofit()
        // The app component's provideApiRepository.
        val repository = AppWiring.apiRepository(retrofit, db)
        // The list neither plays nor loads ads here: the player and the ads manager are left unanswered.
        val player = AppWiring.unanswered<UiMediaManager>()
        val ads = AppWiring.passThroughAds()
        val viewModel = PodcastsListViewModel(Pn(repository), player, ads, DispatcherModule.provideDispatcher())
        AppWiring.settle {
            val state = viewModel.uiState.value
            state.podcastsList.isNotEmpty() || state.errorState.isErrorActive
        }
        val state = viewModel.uiState.value
        assertTrue(state.podcastsList.isNotEmpty())
        assertEquals(false, state.errorState.isErrorActive)
    }
}
