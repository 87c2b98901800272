/*
 * Holds one sub-module as a value; equality compares that module.
 */
package app.ui.state

import app.module.SubModuleVo

data class SubModuleItemState(val module: SubModuleVo)
