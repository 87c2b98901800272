package app.dordanix

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

/**
 * Both fields have defaults, so DordaNixUiState() is a usable empty starting state: no modules
 * and a default error state.
 */
data class DordaNixUiState(
    val dordaNixList: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
