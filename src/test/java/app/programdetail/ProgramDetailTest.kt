package app.programdetail

import testing.AppWiring
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.audio.RenneVanSource
import app.detail.remote.DetailRemoteSource
import app.news.NewsRepository
import app.programdetail.viewmodel.ProgramDetailViewModel
import app.radio.playback.UiMediaManager
import app.ui.state.ProgramHeaderRepository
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

/** A program's detail page (J46): the view model as the view-model component builds it (branch 28). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramDetailTest {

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
    fun programHeaderAndHoursAreShown() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val retrofit = AppWiring.retrofit()
        // The app component's provideSecondRepository, one per use as the component builds them.
        fun second() = AppWiring.secondRepository(retrofit, db)
        // Nothing is played here, and the ads manager hands the modules back as they are.
        val player = AppWiring.unanswered<UiMediaManager>()
        val ads = AppWiring.passThroughAds()
        val viewModel = ProgramDetailViewModel(
            ProgramHeaderRepository(second()), DetailRemoteSource(second()), RenneVanSource(second()), NewsRepository(second()),
            player, ads, DispatcherModule.provideDispatcher(), SavedStateHandle(mapOf("id" to 568L)),
        )
        AppWiring.settle {
            val state = viewModel.contentState.value
            state.headerVo != null && state.hourList.isNotEmpty()
        }
        val state = viewModel.contentState.value
        assertEquals("Wake Up Show", state.headerVo?.title)
        assertTrue(state.hourList.isNotEmpty())
    }
}
