/*
 * Holds the stations screen state in a MutableStateFlow that the action classes write to. The
 * collaborators are public so those actions can reach them. Creating the view model starts a cover
 * fetch on dispatchers.dispatcher, and a retry starts another.
 */
package app.stations.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ads.ConsentBridge
import app.auto.AnalyticsManager
import androidx.lifecycle.ViewModel
import app.radio.playback.UiMediaManager
import preferences.PreferencesManager
import app.navigation.StationsApi
import app.di.AppDependencies

class StationsViewModel(
    val stationsApi: StationsApi,
    val analyticsManager: AnalyticsManager,
    val uiMediaManager: UiMediaManager,
    val preferencesManager: PreferencesManager,
    val adsManager: ConsentBridge,
    val dispatchers: AppDependencies,
) : ViewModel() {

    val uiState = MutableStateFlow(StationsUiState())

    init {
        viewModelScope.launch(dispatchers.dispatcher) {
            FetchStationsCoverAction(this@StationsViewModel).invoke()
        }
    }

    /** A retry loads the covers again, as init does. */
    fun onEvent(event: StationsUiEvent) = when (event) {
        // Each retry launches a new coroutine without cancelling earlier ones, so overlapping
        // fetches may write uiState in either order.
        StationsUiEvent.StationsOnRetryClicked -> viewModelScope.launch(dispatchers.dispatcher) {
            FetchStationsCoverAction(this@StationsViewModel).invoke()
        }
    }

    /** Plays [module] through [PlayAudioFromModuleAction]. */
    suspend fun playAudioFromModule(module: app.data.audio.AudioModuleVo) = PlayAudioFromModuleAction(module, this).invoke()
}
