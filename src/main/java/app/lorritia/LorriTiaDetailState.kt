/*
 * Holds the detail screen's module list and error state, defaulting to an empty list and a default
 * error state.
 */
package app.lorritia

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class LorriTiaDetailState(
    val modulesList: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
