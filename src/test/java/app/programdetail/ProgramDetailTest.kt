/*
 * Builds the program detail view model directly, with each repository over the rule's backend and
 * program 568 given as the "id" route argument. It then waits until the content state has both a
 * header and hours, and checks the header's title.
 */
package app.programdetail

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.audio.RenneVanSource
import app.detail.remote.DetailRemoteSource
import app.news.NewsRepository
import app.programdetail.viewmodel.ProgramDetailViewModel
import app.ui.state.ProgramHeaderRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A program's detail page: the view model as the view-model component builds it (branch 28). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramDetailTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun programHeaderAndHoursAreShown() {
        // A bound reference to the rule's second; each repository below calls it for its own
        // argument.
        val second = backend::second
        val viewModel = ProgramDetailViewModel(
            ProgramHeaderRepository(second()), DetailRemoteSource(second()), RenneVanSource(second()), NewsRepository(second()),
            backend.player, backend.ads, backend.dispatcher, SavedStateHandle(mapOf("id" to 568L)),
        )
        // Both parts must be present before the wait ends, because reading the state after only
        // one of them arrives would fail the checks below.
        AppWiring.settle {
            val state = viewModel.contentState.value
            state.headerVo != null && state.hourList.isNotEmpty()
        }
        val state = viewModel.contentState.value
        // headerVo is nullable, so a missing header makes this assertion fail rather than throw.
        assertEquals("Wake Up Show", state.headerVo?.title)
        assertTrue(state.hourList.isNotEmpty())
    }
}
