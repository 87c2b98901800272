/*
 * Wraps a SubModuleVo, and updates produce new instances through the generated copy.
 */
package app.ui.state

import app.module.SubModuleVo

data class HorizontalStationListItemState(val module: SubModuleVo)
