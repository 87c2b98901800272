/*
 * Wraps one ModuleVo, and copy can replace it to build a changed instance.
 */
package app.ui.state

import app.module.ModuleVo

data class VerticalProgramListState(val module: ModuleVo)
