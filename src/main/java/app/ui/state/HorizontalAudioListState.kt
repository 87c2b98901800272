/*
 * Wraps one ModuleVo, and its toString output includes the module's own string form.
 */
package app.ui.state

import app.module.ModuleVo

data class HorizontalAudioListState(val module: ModuleVo)
