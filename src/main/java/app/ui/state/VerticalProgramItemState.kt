/*
 * Carries one non-null SubModuleVo, fixed once the instance is built.
 */
package app.ui.state

import app.module.SubModuleVo

data class VerticalProgramItemState(val module: SubModuleVo)
