/*
 * Holds one SubModuleVo, and the property is read-only and cannot be null.
 */
package app.ui.state

import app.module.SubModuleVo

data class DisconnectionItemState(val module: SubModuleVo)
