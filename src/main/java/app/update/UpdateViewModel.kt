/*
 * Keeps launcher UI state in a mutable state flow and, on construction, starts a FinishTimer that
 * drives a FinishAction bound to this view model.
 */
package app.update

import app.launcher2.LauncherUiState
import app.update5.AccountManager
import app.util3.FinishTimer
import devices.DeviceInfo
import compose.slots.ItemComposable
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PreferencesManager

class UpdateViewModel(
    miscUtils: DeviceInfo,
    val preferencesManager: PreferencesManager,
    val updateManager: AccountManager
) : ItemComposable() {

    /**
     * Starts from a default LauncherUiState, and TaggedCallback kind 0 updates it.
     */
    val stateFlow: MutableStateFlow<LauncherUiState> = MutableStateFlow(LauncherUiState())

    /**
     * stateFlow is declared above init, so it is already set when the timer starts.
     */
    init {
        val currentTask = FinishAction(this, 0)
        FinishTimer(currentTask).start()
    }
}
