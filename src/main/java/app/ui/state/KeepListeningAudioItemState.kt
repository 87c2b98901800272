/*
 * Wraps one SubModuleVo, which the constructor requires because it has no default.
 */
package app.ui.state

import app.module.SubModuleVo

data class KeepListeningAudioItemState(val module: SubModuleVo)
