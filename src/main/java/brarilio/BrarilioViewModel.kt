/*
 * Holds the cover screen's UI state in a MutableStateFlow and starts fetching covers on the
 * injected dispatcher as soon as the view model is created.
 */
package brarilio

import app.ads.ConsentBridge
import androidx.lifecycle.viewModelScope
import compose.slots.ItemComposable
import app.di.AppDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.radio.playback.UiMediaManager
import source.PartidazoContentSource
import state.TextFieldTheme

class BrarilioViewModel(
    val coverSource: PartidazoContentSource,
    val uiMediaManager: UiMediaManager,
    val adsManager: ConsentBridge,
    val dataSource: AppDependencies
) : androidx.lifecycle.ViewModel() {

    val uiState = MutableStateFlow(TextFieldTheme())

    init {
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(dataSource.dispatcher) {
            fetchBrarilioCover()
        }
    }
}
