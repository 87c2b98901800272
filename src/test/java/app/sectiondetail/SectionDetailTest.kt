package app.sectiondetail

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.audio.RenneVanSource
import app.detail.remote.DetailRemoteSource
import app.sectiondetail.SectionDetailViewModel
import app.auto.AnalyticsManager
import app.news.NewsSource
import app.ui.state.ContentRepository
import com.google.android.gms.internal.ads.Pn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A section's detail page (J48): the view model as the view-model component builds it (branch 33). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionDetailTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun sectionHeaderAndModulesAreShown() {
        val second = backend::second
        // Nothing is tracked here.
        val analytics = AppWiring.unanswered<AnalyticsManager>()
        val viewModel = SectionDetailViewModel(
            backend.player, analytics, ContentRepository(second()), RenneVanSource(second()), DetailRemoteSource(second()),
            NewsSource(second()), Pn(second()), backend.dispatcher, SavedStateHandle(mapOf("id" to 568L)),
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
