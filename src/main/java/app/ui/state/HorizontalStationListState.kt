/*
 * Carries one non-null ModuleVo, and equality compares only that module.
 */
package app.ui.state

import app.module.ModuleVo

data class HorizontalStationListState(val module: ModuleVo)
