package matchdetail

import testing.AppWiring
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.pelrolor.PelrolorApi
import app.remote.RemoteDataSource
import backend.BackendServer
import com.google.android.gms.internal.cast.A_2
import detailsource.MatchDetailSource
import infosource.MatchInfoSource
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The live match detail (J64): the view model as the view-model component builds it (branch 20). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchDetailTest {

    private val port = BackendServer.start(0)

    @After
    fun stop() {
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    @Test
    fun matchOfTheRouteIdIsShown() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        // The sports API's Retrofit client (app component binding 11) and its data source.
        val retrofit = AppWiring.retrofit("https://api.app-backend.example/")
        val remote = RemoteDataSource(A_2(retrofit.create(PelrolorApi::class.java)), DispatcherModule.provideDispatcher())
        val viewModel = MatchDetailViewModel(
            MatchInfoSource(remote), MatchDetailSource(remote), DispatcherModule.provideDispatcher(),
            SavedStateHandle(mapOf("id" to 105L)),
        )
        AppWiring.settle { viewModel.uiState.value.match != null }
        val match = viewModel.uiState.value.match!!
        assertEquals(Triple("105", "Demo FC", "Mock City"), Triple(match.id, match.local, match.visitor))
        viewModel.stopPolling()
    }
}
