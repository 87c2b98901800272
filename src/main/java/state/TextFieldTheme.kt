package state

import app.module.ModuleVo
import app.ui.state.ErrorScreenState

/** The Brarilio section's screen state: its cover sections (with their ad slots) and the error screen. */
data class TextFieldTheme(
    val coverItems: List<ModuleVo> = emptyList(),
    val errorScreenState: ErrorScreenState = ErrorScreenState()
)
