package matchdetail

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.pelrolor.PelrolorApi
import app.remote.RemoteDataSource
import com.google.android.gms.internal.cast.A_2
import detailsource.MatchDetailSource
import infosource.MatchInfoSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live match detail (J64): the view model as the view-model component builds it (branch 20). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchDetailTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun matchOfTheRouteIdIsShown() {
        // The sports API's Retrofit client (app component binding 11) and its data source.
        val retrofit = AppWiring.retrofit("https://api.app-backend.example/")
        val remote = RemoteDataSource(A_2(retrofit.create(PelrolorApi::class.java)), backend.dispatcher)
        val viewModel = MatchDetailViewModel(
            MatchInfoSource(remote), MatchDetailSource(remote), backend.dispatcher,
            SavedStateHandle(mapOf("id" to 105L)),
        )
        AppWiring.settle { viewModel.uiState.value.match != null }
        val match = viewModel.uiState.value.match!!
        assertEquals(Triple("105", "Demo FC", "Mock City"), Triple(match.id, match.local, match.visitor))
        viewModel.stopPolling()
    }
}
