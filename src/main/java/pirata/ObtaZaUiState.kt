/*
 * Holds a module list and an error state, both defaulting to empty.
 */
package pirata

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class ObtaZaUiState(
    val obtaZaList: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
