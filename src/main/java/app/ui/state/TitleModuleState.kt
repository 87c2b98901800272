/*
 * Holds a single ModuleVo, and equal instances always have equal modules.
 */
package app.ui.state

import app.module.ModuleVo

data class TitleModuleState(val module: ModuleVo)
