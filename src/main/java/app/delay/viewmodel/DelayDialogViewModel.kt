/*
 * Connects the stored delay preference to the dialog state. getSelectedDelay launches a collector
 * that copies each emitted delay into selectedDelayState, and each call adds another collector.
 * setSelectedDelay only persists a value. Both coroutines run in viewModelScope and end when the
 * view model is cleared.
 */
package app.delay.viewmodel

import androidx.lifecycle.viewModelScope
import app.lorritia.SlotViewModel
import preferences.PreferencesManager
import app.di.AppDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DelayDialogViewModel(private val preferencesManager: PreferencesManager, private val appDependencies: AppDependencies?):SlotViewModel() {
    val selectedDelayState = MutableStateFlow(
        SelectedDelayState()
    )

    fun getSelectedDelay() {
        viewModelScope.launch {
            preferencesManager.observeSelectedDelay().collect { delay ->
                selectedDelayState.update {
                   it.copy(delay= delay)
                }
            }
        }
    }

    fun setSelectedDelay(delay:Float) {
        viewModelScope.launch {
            preferencesManager.saveSelectedDelay(delay)
        }
    }
}
