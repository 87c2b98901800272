/*
 * Has a single read-only SubModuleVo property, and equals and hashCode derive from it.
 */
package app.ui.state

import app.module.SubModuleVo

data class HorizontalAudioItemState(val module: SubModuleVo)
