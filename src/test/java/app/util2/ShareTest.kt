package app.util2

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.audio.RenneVanSource
import app.auto.AnalyticsManager
import app.detail.remote.DetailRemoteSource
import app.news.NewsSource
import app.picker.SectionMessageAction
import app.sectiondetail.SectionDetailViewModel
import app.ui.state.ContentRepository
import com.google.android.gms.internal.ads.Pn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppWiring
import testing.ViewModelBackend

/** J51: the share button of a section's page opens the system chooser with the section's address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun sharingASectionSendsItsAddressAsText() {
        val second = backend::second
        // The section page's view model as the view-model component builds it (branch 33).
        val viewModel = SectionDetailViewModel(
            backend.player, AppWiring.unanswered<AnalyticsManager>(), ContentRepository(second()),
            RenneVanSource(second()), DetailRemoteSource(second()), NewsSource(second()), Pn(second()),
            backend.dispatcher, SavedStateHandle(mapOf("id" to 568L)),
        )
        AppWiring.settle { viewModel.uiState.value.sectionSlug.isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // What the section page hands its share button (the page itself draws views that need the app's component).
        SectionMessageAction(viewModel, activity, mutableStateOf(viewModel.uiState.value)).invoke()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        // The sample section's type is "program", not the "programa" that takes the program's text.
        assertEquals("Escucha esta sección: https://www.station.example/wake-up-show", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
