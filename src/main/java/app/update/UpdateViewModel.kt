package app.update

import app.launcher2.LauncherUiState
import app.update5.AccountManager
import app.util3.FinishTimer
import app.util3.MiscUtils
import compose.slots.SlotHolder
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PreferencesManager

class UpdateViewModel(
    miscUtils: MiscUtils,
    val preferencesManager: PreferencesManager,
    val updateManager: AccountManager
) : SlotHolder() {

    /**
     * Starts with a default LauncherUiState until the update state is copied in.
     */
    val stateFlow: MutableStateFlow<LauncherUiState> = MutableStateFlow(LauncherUiState())

    init {
        // The timer is started during construction, with a task bound to this model.
        val currentTask = UpdateTask(this, 0)
        FinishTimer(currentTask).start()
    }
}
