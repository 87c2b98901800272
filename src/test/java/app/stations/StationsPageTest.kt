/*
 * Builds StationsViewModel over StationsApi on the rule's api, with analytics never answered. It
 * waits until the page has items or an active error, then requires no error and at least one
 * horizontal station list that has sub-modules.
 */
package app.stations

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import app.auto.AnalyticsManager
import app.module.ModuleVo
import app.navigation.StationsApi
import app.preferences.PreferencesManagerImpl
import app.section.SectionType2
import app.stations.viewmodel.StationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stations page of modules: the view model as the view-model component builds it (branch 37). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationsPageTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun stationCoversBecomeTheStationList() {
        // Nothing is tracked here.
        val viewModel = StationsViewModel(
            StationsApi(backend.api()), AppWiring.unanswered<AnalyticsManager>(), backend.player,
            PreferencesManagerImpl(RuntimeEnvironment.getApplication()), backend.ads, backend.dispatcher,
        )
        // Ending the wait on an error as well lets the assertion below report it.
        AppWiring.settle { viewModel.uiState.value.items.isNotEmpty() || viewModel.uiState.value.errorState.isErrorActive }
        // Items may also hold entries that are not ModuleVo, so only modules are checked.
        val modules = viewModel.uiState.value.items.filterIsInstance<ModuleVo>()
        assertEquals(false, viewModel.uiState.value.errorState.isErrorActive)
        // Other module templates may sit beside it; one station list with entries is enough.
        assertTrue(modules.any { it.template == SectionType2.HorizontalStationList && it.subModules.isNotEmpty() })
    }
}
