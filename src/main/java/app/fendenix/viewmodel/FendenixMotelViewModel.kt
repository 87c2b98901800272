/*
 * Holds the screen's UI state, which starts from a default DorreNoUiState. Construction launches
 * the cover fetch on the dependencies' dispatcher, and that fetch writes the list or an error
 * state into uiState.
 */
package app.fendenix.viewmodel

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.mateo.state.DorreNoUiState
import app.radio.playback.UiMediaManager
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FendenixMotelViewModel(
    val appDependencies: app.di.AppDependencies,
    val uiMediaManager: UiMediaManager,
    val adsManager: ConsentBridge,
    val dataSource: app.components.ApiRepositoryRequest,
) : BaseViewModel() {
    val uiState: MutableStateFlow<DorreNoUiState> = MutableStateFlow(DorreNoUiState())

    init {
        viewModelScope.launch(appDependencies.dispatcher) {
            fetchFendenixMotelCover()
        }
    }
}
