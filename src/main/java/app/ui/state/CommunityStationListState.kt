/*
 * Carries one ModuleVo in a data class declared on a single line.
 */
package app.ui.state

import app.module.ModuleVo

data class CommunityStationListState(val module: ModuleVo)
