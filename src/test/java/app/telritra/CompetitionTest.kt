package app.telritra

import testing.AppWiring
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.appconfig.AppConfigManager
import app.leaguetable.LeagueTableDataSource
import app.matches.MatchesRepository
import app.pelrolor.PelrolorApi
import app.remote.RemoteDataSource
import app.roundmatches.RoundMatchesDataSource
import app.todaymatches.TodayMatchesRepository
import backend.BackendServer
import com.google.android.gms.internal.cast.A_2
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/** A competition's page (J63): the view model as the view-model component builds it (branch 2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionTest {

    private val port = BackendServer.start(0)

    @After
    fun stop() {
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    @Test
    fun roundAndTableOfTheRouteCompetitionAreShown() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        // The sports API's Retrofit client (app component binding 11) and its data source.
        val retrofit = AppWiring.retrofit("https://api.app-backend.example/")
        fun remote() = RemoteDataSource(A_2(retrofit.create(PelrolorApi::class.java)), DispatcherModule.provideDispatcher())
        // The app config knows no competitions here, so the page has no name of its own.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigManager::class.java)) { _, method, _ ->
            if (method.name == "competitions") emptyList<Any>() else null
        } as AppConfigManager
        val viewModel = TelriTraViewModel(
            config, MatchesRepository(remote()), TodayMatchesRepository(remote()), RoundMatchesDataSource(remote()),
            LeagueTableDataSource(remote()), DispatcherModule.provideDispatcher(), SavedStateHandle(mapOf("id" to 1L)),
        )
        AppWiring.settle {
            val state = viewModel.uiState.value
            state.roundMatches.isNotEmpty() && state.leagueTable.isNotEmpty()
        }
        val state = viewModel.uiState.value
        assertTrue(state.currentRound.isNotEmpty())
        assertTrue(state.roundMatches.isNotEmpty())
        assertEquals("Demo FC", state.leagueTable.first().name)
    }
}
