/*
 * Holds one required ModuleVo as its only, read-only property.
 */
package app.ui.state

import app.module.ModuleVo

data class VerticalVideoListState(val module: ModuleVo)
