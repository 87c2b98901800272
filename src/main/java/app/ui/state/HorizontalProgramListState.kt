/*
 * Immutable holder for a single ModuleVo with a generated component1 accessor.
 */
package app.ui.state

import app.module.ModuleVo

data class HorizontalProgramListState(val module: ModuleVo)
