/*
 * Holds the module list and error state, both defaulting to empty.
 */
package app.beldanor.state

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class BeldaNorUiState(
    val beldaNorList : List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState(),
)
