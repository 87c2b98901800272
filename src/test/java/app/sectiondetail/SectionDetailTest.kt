package app.sectiondetail

import testing.AppWiring
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.audio.RenneVanSource
import app.detail.remote.DetailRemoteSource
import app.sectiondetail.SectionDetailViewModel
import app.auto.AnalyticsManager
import app.news.NewsSource
import app.ui.state.ContentRepository
import com.google.android.gms.internal.ads.Pn
import app.radio.playback.UiMediaManager
import backend.BackendServer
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

/** A section's detail page (J48): the view model as the view-model component builds it (branch 33). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionDetailTest {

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
    fun sectionHeaderAndModulesAreShown() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val retrofit = AppWiring.retrofit()
        // The app component's provideSecondRepository, one per use as the component builds them.
        fun second() = AppWiring.secondRepository(retrofit, db)
        // Nothing is played or tracked here.
        val player = AppWiring.unanswered<UiMediaManager>()
        val analytics = AppWiring.unanswered<AnalyticsManager>()
        val viewModel = SectionDetailViewModel(
            player, analytics, ContentRepository(second()), RenneVanSource(second()), DetailRemoteSource(second()),
            NewsSource(second()), Pn(second()), DispatcherModule.provideDispatcher(), SavedStateHandle(mapOf("id" to 568L)),
        )
        AppWiring.settle {
            val state = viewModel.uiState.value
            state.modulesList.isNotEmpty() || state.errorState.isErrorActive
        }
        val state = viewModel.uiState.value
        assertEquals("Wake Up Show", state.detail.title)
        assertEquals(false, state.errorState.isErrorActive)
        assertTrue(state.modulesList.isNotEmpty())
    }
}
