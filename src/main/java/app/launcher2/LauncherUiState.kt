/*
 * Holds the launcher screen state: waiting starts true and no update has been checked yet.
 */
package app.launcher2

import app.update5.UpdateState

data class LauncherUiState(
    val waiting: Boolean = true,
    val updateChecked: Boolean = false,
    val updateState: UpdateState = UpdateState.NoUpdate
)
