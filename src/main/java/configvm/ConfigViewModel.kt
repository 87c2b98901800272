/*
 * Holds a results UI state that is filled once, at construction, with the config manager's
 * competitions and a fresh default error state; callers read or change it through the public flow.
 */
package configvm

import app.appconfig.AppConfigManager
import app.results.ResultsUiState
import app.ui.state.ErrorScreenState
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ConfigViewModel(val appConfigManager: AppConfigManager) : BaseViewModel() {

    val state = MutableStateFlow(ResultsUiState())

    init {

        state.update {
            val competitions = appConfigManager.competitions()
            it.copy(competitionsList = competitions, errorState = ErrorScreenState())
        }
    }
}
