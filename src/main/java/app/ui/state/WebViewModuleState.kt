/*
 * Single-property data class around a ModuleVo, with no default value.
 */
package app.ui.state

import app.module.ModuleVo

data class WebViewModuleState(val module: ModuleVo)
