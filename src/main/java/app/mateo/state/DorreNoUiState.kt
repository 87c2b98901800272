/*
 * Pairs a module list with an error state. Both fields have defaults, so construction with no
 * arguments works.
 */
package app.mateo.state

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class DorreNoUiState(
    val dorreNoList: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
