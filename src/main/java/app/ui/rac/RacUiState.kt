/*
 * Holds the rac screen's module list and error state, empty and default at start.
 */
package app.ui.rac

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class RacUiState(
    val racList: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
