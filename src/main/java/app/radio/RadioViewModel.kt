/*
 * Holds the home screen state in one state flow and replaces it with updated copies as stations,
 * modules, playback state, titles and errors arrive. Construction starts station collection on the
 * IO dispatcher and the home cover on another dispatcher. It then stops playback left over from a
 * previous session, once per session, and registers the view model as the media callback with
 * PlaybackHub and the UI media manager. onCleared undoes both registrations. Module lists from
 * fetchStations and fetchStationPage pass through keepListeningAt before they are published.
 */
package app.radio

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import callbacks.UiMediaCallback
import app.radio.MediaSource
import app.radio.StationRepository
import app.radio.PlaybackHub
import kotlinx.coroutines.flow.collectLatest
import preferences.PreferencesManager
import app.notify.NotificationManager2
import app.radio.playback.UiMediaManager
import app.ads.ConsentBridge
import app.auto.AnalyticsManager
import app.appconfig.AppConfigManager
import app.di.AppDependencies
import app.station.StationBo
import app.module.ModuleVo
import app.section.SectionType2
import app.ui.state.ErrorScreenState
import home.state.HomeEffect
import home.state.HomeUiState
import app.ui.state.ErrorScreenType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RadioViewModel(
    internal val mediaSource: MediaSource,
    private val repository: StationRepository,
    private val preferencesManager: PreferencesManager,
    private val notificationManager: NotificationManager2,
    private val uiMediaManager: UiMediaManager,
    internal val adsManager: ConsentBridge,
    private val analyticsManager: AnalyticsManager,
    internal val appConfigManager: AppConfigManager,
    val dataSource: AppDependencies
) : ViewModel(), UiMediaCallback {

    //region properties
    internal val _uiState = MutableStateFlow(HomeUiState())

    val title = "Sample Radio"
    private val autoPlay = true

    private var needsRefresh: Boolean = false
    /**
     * Read-only view of _uiState; every writer uses update, so each change is applied as a copy of
     * the current state.
     */
    val uiState: kotlinx.coroutines.flow.StateFlow<HomeUiState> get() = _uiState
    val preferences get() = preferencesManager
    val notifications get() = notificationManager
    val analytics get() = analyticsManager
    val uiMedia get() = uiMediaManager
    //endregion

    init {
        viewModelScope.launch(dataSource.io) {
            loadStations(stations = ArrayList(), count = 0)
        }
        // The home feed loads with the home screen (the refresh loads it again).
        viewModelScope.launch(dataSource.dispatcher) {
            getHomeCover()
        }

        // Only the first view model of a session takes this branch: it stops playback still marked
        // as playing, then marks the session started so later instances skip it.
        if (!preferencesManager.isSessionStarted()) {
            if (preferencesManager.wasPlaying()) {
                val ctrl = uiMediaManager.getController()

                // Verificamos se o controller ainda está vivo antes de tentar comandar
                if (ctrl != null && ctrl.isCommandAvailable(1)) {
                    ctrl.pause()
                    ctrl.stop()
                }
            }
            preferencesManager.setSessionStarted(true)
        }

        // Both registrations happen after the session check, and onCleared removes them again.
        PlaybackHub.listener = this
        uiMediaManager.addListener(this)
    }

    private suspend fun loadStations(stations: ArrayList<StationBo>, count: Int) {
        // collectLatest cancels the running block when a newer value arrives, so only the latest
        // emission goes on to drive updates.
        repository.loadStations().collectLatest {
            savedTileValue(stations = stations, count = count)
        }
    }

    private suspend fun savedTileValue(stations: List<StationBo>, count: Int) {
        repository.loadStations().collectLatest {
            updateLaunch(list = it)
        }
    }

    /**
     * Each emission replaces the station list and sets rotine to autoPlay, which is fixed at true
     * here.
     */
    private fun updateLaunch(list: List<StationBo>) {
        _uiState.update {
            it.copy(
                stations = list,
                rotine = autoPlay
            )
        }
    }

    /** A fresh cover: the keep-listening module at [position], then the ad slots. */
    internal fun fetchStations(list: List<ModuleVo>, position: Int) {
        // Order matters here: the keep-listening module is placed first and then the list goes to
        // collectVendors, whereas fetchStationPage skips collectVendors because its list already
        // has the ads.
        updateStations(adsManager.collectVendors(keepListeningAt(list, position)))
    }

    /** A published list (ads already in): only the keep-listening module is placed again. */
    internal fun fetchStationPage(list: List<ModuleVo>, position: Int) {
        updateStations(keepListeningAt(list, position))
    }

    /** The list without any earlier keep-listening module, and one at [position] (last when the list is shorter). */
    private fun keepListeningAt(list: List<ModuleVo>, position: Int): List<ModuleVo> =
        list.filter { it.template != SectionType2.KeepListeningAudioList }.toMutableList().apply {
            // coerceAtMost clamps the index so the insert never goes past the end. Example: a list
            // left with 3 modules after filtering, given position 5, inserts at 3 (last); given
            // position 1, it inserts between the first and second module.
            add(position.coerceAtMost(size), ModuleVo(template = SectionType2.KeepListeningAudioList))
        }

    internal fun updateStations(list: List<ModuleVo>) {
        _uiState.update { it.copy(modulesList = list) }
    }

    fun updatePlayerState(launchState: HomeEffect) {
        _uiState.update { it.copy(launchState = launchState) }
    }

    override fun onResume() {

        // Nothing happens on resume unless needsRefresh is set; updateKeepPlaying clears the flag
        // again.
        if (needsRefresh) {
            viewModelScope.launch(dataSource.io) {
                updateKeepPlaying()
            }
        }
    }

    private suspend fun updateKeepPlaying() {
        mediaSource.isAppInForeground = true
        needsRefresh = false
    }

    override fun onCleared() {
        uiMediaManager.removeListener(this)
        // The listener is cleared only while it still refers to this instance, so a newer view
        // model that registered in the meantime keeps its registration.
        if (PlaybackHub.listener === this) {
            PlaybackHub.listener = null
        }

        super.onCleared()
    }

    fun onPlaytowerStationNameChanged() {
        updateTitle(preferencesManager.savedTitle())
    }

    private fun updateTitle(name: String?) {
        // A null saved title becomes an empty string through orEmpty.
        _uiState.update { it.copy(selectedStation = name.orEmpty()) }
    }

    fun onTrackErrorHandled(error: ErrorScreenType) {
        hasPlaybackError(error = error)
    }

    private fun hasPlaybackError(error: ErrorScreenType) {
        // A playback error turns rotine off and activates the error screen with the given type in
        // the same update.
        _uiState.update {
            it.copy(
                rotine = false,
                errorState = ErrorScreenState(
                    errorScreenType = error,
                    isErrorActive = true
                )
            )
        }
    }

}
