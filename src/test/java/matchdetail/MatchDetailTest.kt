/*
 * Checks the live match detail view model and, for one match, its screen. A helper builds the view
 * model over a Retrofit-backed remote source, the rule's dispatcher and a SavedStateHandle
 * carrying the route id. Each test waits until uiState holds a match, asserts on it, and ends with
 * stopPolling.
 */
package matchdetail

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.pelrolor.PelrolorApi
import app.remote.RemoteDataSource
import app.screen.ArticleScreen
import com.google.android.gms.internal.cast.A_2
import detailsource.MatchDetailSource
import infosource.MatchInfoSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live match detail: the view model as the view-model component builds it (branch 20). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchDetailTest {

    @get:Rule
    val backend = ViewModelBackend()

    private fun viewModel(id: Long): MatchDetailViewModel {
        // The sports API's Retrofit client (app component binding 11) and its data source.
        val retrofit = AppWiring.retrofit("https://api.app-backend.example/")
        // One RemoteDataSource serves both MatchInfoSource and MatchDetailSource, on the rule's
        // dispatcher.
        val remote = RemoteDataSource(A_2(retrofit.create(PelrolorApi::class.java)), backend.dispatcher)
        // The id goes in under the key "id", as the route's argument would.
        return MatchDetailViewModel(
            MatchInfoSource(remote), MatchDetailSource(remote), backend.dispatcher,
            SavedStateHandle(mapOf("id" to id)),
        )
    }

    @Test
    fun matchOfTheRouteIdIsShown() {
        val viewModel = viewModel(105L)
        AppWiring.settle { viewModel.uiState.value.match != null }
        val match = viewModel.uiState.value.match!!
        assertEquals(Triple("105", "Demo FC", "Mock City"), Triple(match.id, match.local, match.visitor))
        // Ends the view model's polling so it stops once the test's checks are done.
        viewModel.stopPolling()
    }

    /** A match not started yet (its date as the API sends it, yyyy/MM/dd) shows its page: teams and status label. */
    @Test
    fun aMatchNotStartedYetIsShown() {
        val viewModel = viewModel(106L)
        AppWiring.settle { viewModel.uiState.value.match != null }
        // -1 is the status this not-yet-started match gets from the view model.
        assertEquals(-1, viewModel.uiState.value.match!!.status)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ArticleScreen(onBackPressed = {}, matchViewModel = viewModel) }
        // The screen is composed only after the match is in. The wait is on its heading text so
        // that the assertion below runs against a page that already shows the match.
        AppWiring.settle { "SAMPLE UNITED - TEST ATHLETIC" in AppWiring.texts(activity) }
        assertTrue(AppWiring.texts(activity).toString(), AppWiring.texts(activity).containsAll(listOf("SAMPLE UNITED - TEST ATHLETIC", "SUN", "TAT")))
        viewModel.stopPolling()
    }
}
