/*
 * Builds StateViewModel over a chain of sources ending in a ThemeService made from the rule's
 * Retrofit client. It waits until the "what's new" list fills, then compares the list item by
 * item, in order.
 */
package app.ui

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import app.fenraro.ProviderHolder
import app.whatsnew.model.WhatsNewItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.ViewModelSource
import remote.RemoteSource
import themeapi.ThemeService

/** The "what's new" dialog's content: the view model as the view-model component builds it (branch 43). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatsNewTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun viewModelShowsTheBackendsWhatsNewItems() {
        val viewModel = StateViewModel(
            ViewModelSource(ProviderHolder(RemoteSource(backend.retrofit.create(ThemeService::class.java), 10), backend.dispatcher)),
            backend.dispatcher,
        )
        // The state is cast each time it is read, so a state of another type throws here instead
        // of being waited on.
        AppWiring.settle { (viewModel.state.value as app.whatsnew.WhatsNewUiState).whatsNewList.isNotEmpty() }
        // The expected image addresses are paths without a host, exactly as the items are expected
        // to hold them.
        assertEquals(
            listOf(
                WhatsNewItem("Live football", "Follow the matches of the day with live comments.", "/uploads/2026/01/05/new-football.png"),
                WhatsNewItem("Keep listening", "Episodes resume where you left them.", "/uploads/2026/01/05/new-resume.png"),
            ),
            (viewModel.state.value as app.whatsnew.WhatsNewUiState).whatsNewList,
        )
    }
}
