/*
 * Holds one ModuleVo under the read-only property module.
 */
package app.ui.state

import app.module.ModuleVo

data class LorriTiaHeaderState(val module: ModuleVo)
