package app.fendenix.viewmodel

import androidx.lifecycle.viewModelScope
import app.ads.ConsentBridge
import app.navigation.DataSource
import app.radio.playback.UiMediaManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FendenixMotelViewModel(
    val appDependencies: app.di.AppDependencies,
    val uiMediaManager: UiMediaManager,
    val adsManager: ConsentBridge,
    val dataSource: DataSource,
) : ViewModel() {
    val uiState: MutableStateFlow<MotelState> = MutableStateFlow(MotelState())

    /**
     * Loading starts as soon as the ViewModel is built, on the injected dispatcher. It is
     * cancelled along with viewModelScope.
     */
    init {
        viewModelScope.launch(appDependencies.dispatcher) {
            fetchFendenixMotelCover()
        }
    }
}
