/*
 * Holds the interviews screen's module list and error state, empty by default.
 */
package interviews

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class InterviewsUiState(
    val interviewsList: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
