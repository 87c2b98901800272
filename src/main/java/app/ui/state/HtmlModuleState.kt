/*
 * Holds one SubModuleVo as its sole read-only, non-null property.
 */
package app.ui.state

import app.module.SubModuleVo

data class HtmlModuleState(val module: SubModuleVo)
