package app.stations

import testing.AppWiring
import android.app.Application
import androidx.room.Room
import app.auto.AnalyticsManager
import app.module.ModuleVo
import app.navigation.StationsApi
import app.preferences.PreferencesManagerImpl
import app.radio.playback.UiMediaManager
import app.section.SectionType2
import app.stations.viewmodel.StationsViewModel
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

/** The stations page of modules (J32): the view model as the view-model component builds it (branch 37). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationsPageTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val port = BackendServer.start(0)

    @After
    fun stop() {
        db.close()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    private inline fun <reified T> unanswered(): T =
        AppWiring.unanswered<T>()

    @Test
    fun stationCoversBecomeTheStationList() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val retrofit = AppWiring.retrofit()
        // The app component's provideApiRepository.
        val repository = AppWiring.apiRepository(retrofit, db)
        // No ads load here: the ads manager hands the modules back as they are; nothing is played or tracked.
        val ads = AppWiring.passThroughAds()
        val viewModel = StationsViewModel(
            StationsApi(repository), AppWiring.unanswered<AnalyticsManager>(), AppWiring.unanswered<UiMediaManager>(),
            PreferencesManagerImpl(context), ads, DispatcherModule.provideDispatcher(),
        )
        AppWiring.settle { viewModel.uiState.value.items.isNotEmpty() || viewModel.uiState.value.errorState.isErrorActive }
        val modules = viewModel.uiState.value.items.filterIsInstance<ModuleVo>()
        assertEquals(false, viewModel.uiState.value.errorState.isErrorActive)
        assertTrue(modules.any { it.template == SectionType2.HorizontalStationList && it.subModules.isNotEmpty() })
    }
}
