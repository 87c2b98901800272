/*
 * Holds a module list and error state; both have defaults, so TdjUiState() starts empty.
 */
package tdj

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class TdjUiState(val tdjModulesList: List<ModuleVo> = emptyList(), val errorState: ErrorScreenState = ErrorScreenState(
    ))
