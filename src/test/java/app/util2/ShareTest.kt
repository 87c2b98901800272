package app.util2

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.audio.RenneVanSource
import app.auto.AnalyticsManager
import app.detail.remote.DetailRemoteSource
import app.news.NewsSource
import app.picker.SectionMessageAction
import app.radio.playback.UiMediaManager
import app.sectiondetail.SectionDetailViewModel
import app.ui.state.ContentRepository
import backend.BackendServer
import com.google.android.gms.internal.ads.Pn
import es.raltalix.project.android.data.local.AppRoomDatabase
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppWiring

/** J51: the share button of a section's page opens the system chooser with the section's address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {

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
    fun sharingASectionSendsItsAddressAsText() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val retrofit = AppWiring.retrofit()
        fun second() = AppWiring.secondRepository(retrofit, db)
        // The section page's view model as the view-model component builds it (branch 33).
        val viewModel = SectionDetailViewModel(
            AppWiring.unanswered<UiMediaManager>(), AppWiring.unanswered<AnalyticsManager>(), ContentRepository(second()),
            RenneVanSource(second()), DetailRemoteSource(second()), NewsSource(second()), Pn(second()),
            DispatcherModule.provideDispatcher(), SavedStateHandle(mapOf("id" to 568L)),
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
