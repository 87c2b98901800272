/*
 * Screen state with a module list and an error state, both defaulting empty.
 */
package dratevex.state

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class DrateVexUiState(
    val drateVexList: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
