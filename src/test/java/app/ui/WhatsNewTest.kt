package app.ui

import testing.AppWiring
import android.app.Application
import app.fenraro.ProviderHolder
import app.whatsnew.model.WhatsNewItem
import backend.BackendServer
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.ViewModelSource
import remote.RemoteSource
import retrofit2.Retrofit
import themeapi.ThemeService

/** The "what's new" dialog's content (J12): the view model as the view-model component builds it (branch 43). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatsNewTest {

    private val port = BackendServer.start(0)

    @After
    fun stop() {
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }

    @Test
    fun viewModelShowsTheBackendsWhatsNewItems() {
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        // The app's Retrofit client (app component binding 1).
        val retrofit = AppWiring.retrofit()
        val viewModel = StateViewModel(
            ViewModelSource(ProviderHolder(RemoteSource(retrofit.create(ThemeService::class.java), 10), DispatcherModule.provideDispatcher())),
            DispatcherModule.provideDispatcher(),
        )
        AppWiring.settle { (viewModel.state.value as app.whatsnew.WhatsNewUiState).whatsNewList.isNotEmpty() }
        assertEquals(
            listOf(
                WhatsNewItem("Live football", "Follow the matches of the day with live comments.", "/uploads/2026/01/05/new-football.png"),
                WhatsNewItem("Keep listening", "Episodes resume where you left them.", "/uploads/2026/01/05/new-resume.png"),
            ),
            (viewModel.state.value as app.whatsnew.WhatsNewUiState).whatsNewList,
        )
    }
}
