package configvm

import app.appconfig.AppConfigManager
import app.results.ResultsUiState
import app.ui.state.ErrorScreenState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ConfigViewModel(val appConfigManager: AppConfigManager) : ViewModel() {

    val state = MutableStateFlow(ResultsUiState())

    init {

        // Runs once at construction, so competitions keep what the manager returned at that
        // moment.
        state.update {
            val competitions = appConfigManager.competitions()
            it.copy(competitions = competitions, errorScreenState = ErrorScreenState(1))
        }
    }
}
