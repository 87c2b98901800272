package app.telritra

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.appconfig.AppConfigManager
import app.leaguetable.LeagueTableDataSource
import app.matches.MatchesRepository
import app.pelrolor.PelrolorApi
import app.remote.RemoteDataSource
import app.roundmatches.RoundMatchesDataSource
import app.todaymatches.TodayMatchesRepository
import backend.BackendServer
import com.google.android.gms.internal.cast.A_2
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A competition's page: the view model as the view-model component builds it (branch 2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionTest {

    @get:Rule
    val backend = ViewModelBackend()

    /** The page of competition 1. */
    private fun competition(): TelriTraViewModel {
        // The sports API's Retrofit client (app component binding 11) and its data source.
        val retrofit = AppWiring.retrofit("https://api.app-backend.example/")
        fun remote() = RemoteDataSource(A_2(retrofit.create(PelrolorApi::class.java)), backend.dispatcher)
        // The app config knows no competitions here, so the page has no name of its own.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigManager::class.java)) { _, method, _ ->
            if (method.name == "competitions") emptyList<Any>() else null
        } as AppConfigManager
        return TelriTraViewModel(
            config, MatchesRepository(remote()), TodayMatchesRepository(remote()), RoundMatchesDataSource(remote()),
            LeagueTableDataSource(remote()), backend.dispatcher, SavedStateHandle(mapOf("id" to 1L)),
        )
    }

    @Test
    fun roundAndTableOfTheRouteCompetitionAreShown() {
        val viewModel = competition()
        AppWiring.settle {
            val state = viewModel.uiState.value
            state.roundMatches.isNotEmpty() && state.leagueTable.isNotEmpty()
        }
        val state = viewModel.uiState.value
        assertTrue(state.currentRound.isNotEmpty())
        assertTrue(state.roundMatches.isNotEmpty())
        assertEquals("Demo FC", state.leagueTable.first().name)
    }

    /** With the sports API unreachable, the table and the round stop loading once their requests have failed. */
    @Test
    fun failedRequestsLeaveNoLoadingIndicator() {
        BackendServer.stop(backend.port)
        val viewModel = competition()
        // Until the page's requests are done (each fails).
        AppWiring.settle { viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }
        val state = viewModel.uiState.value
        assertEquals(false, state.isLeagueTableLoading)
        assertEquals(false, state.isRoundMatchesLoading)
    }
}
