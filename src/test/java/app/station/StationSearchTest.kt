/*
 * Builds StationViewModel over a StationApi made from the rule's Retrofit client, waits for its
 * station list, and then drives search and refreshStations while reading the filtered titles. The
 * second test points the radio.backend property at a closed port, so the station load fails before
 * the same search runs.
 */
package app.station

import android.app.Application
import app.auto.AnalyticsManager
import app.detail.remote.DetailRemoteSource
import app.fenraro.ProviderHolder
import app.fetchprovider.FetchProvider
import app.preferences.PreferencesManagerImpl
import app.station.viewmodel.StationViewModel
import backend.BackendServer
import data.station.remote.StationApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remote.StationRemoteDataSourceImpl
import testing.AppWiring
import testing.ViewModelBackend

/** Searching the station list ignores accents and case (the view model as branch 36 builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationSearchTest {

    @get:Rule
    val backend = ViewModelBackend()

    /** The view model over the app component's provideAuthRepository, against the rule's backend. */
    private fun stations(): StationViewModel {
        // Requests from this API go to the rule's backend through the rule's Retrofit client.
        val api = backend.retrofit.create(StationApi::class.java)
        val viewModel = StationViewModel(
            DetailRemoteSource(ProviderHolder(StationRemoteDataSourceImpl(api), backend.dispatcher)),
            FetchProvider(null, 0) /* favourites: not used by the list */, PreferencesManagerImpl(RuntimeEnvironment.getApplication()),
            backend.player, AppWiring.unanswered<AnalyticsManager>(), backend.dispatcher,
        )
        // The filtered titles read later are built from this list, so the checks start only once
        // it is set.
        AppWiring.settle { viewModel.uiState.value.stations != null }
        return viewModel
    }

    /**
     * Titles of the filtered list, or null while no filtered list exists.
     */
    private fun StationViewModel.shown() = uiState.value.filtered?.map { it.title }

    @Test
    fun searchFiltersTheLoadedStationsWithoutRegardToAccentsOrCase() {
        val viewModel = stations()
        assertEquals(listOf("Vibra radio", "Demo radio", "Demo rock", "Demo classic"), viewModel.shown())
        // Matching "Demo rock" takes both folds: "Ó" becomes "o" and upper case becomes lower.
        viewModel.search("DEMO RÓCK")
        assertEquals(listOf("Demo rock"), viewModel.shown())
        viewModel.search("jazz")
        assertEquals(emptyList<String>(), viewModel.shown())
        // After a refresh, all four stations show again, even though the last search matched none.
        viewModel.refreshStations()
        assertEquals(4, viewModel.shown()?.size)
    }

    @Test
    fun aFailedLoadLeavesTheNationalStationToSearch() {
        // Port 0 takes a free port, and stopping the server at once leaves a port number it no
        // longer listens on.
        val closed = BackendServer.start(0).also { BackendServer.stop(it) }
        System.setProperty("radio.backend", "http://127.0.0.1:$closed")
        val viewModel = stations()
        viewModel.search("vibra")
        // The title is in capitals here, unlike "Vibra radio" in the loaded list, and the
        // lower-case query still matches it.
        assertEquals(listOf("VIBRA RADIO"), viewModel.shown())
        viewModel.search("demo")
        assertEquals(emptyList<String>(), viewModel.shown())
    }
}
