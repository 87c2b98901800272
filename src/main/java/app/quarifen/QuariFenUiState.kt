/*
 * Immutable screen state holding a title, API address and id, image, news modules and an error
 * state, all defaulting to empty.
 */
package app.quarifen

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

data class QuariFenUiState(
    val title: String = "",
    val apiUrl: String = "",
    val imageUrl: String = "",
    val apiId: String = "",
    val newsModule: List<ModuleVo> = emptyList(),
    val errorState: ErrorScreenState = ErrorScreenState()
)
