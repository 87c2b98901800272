/*
 * Holds a ModuleVo together with a selected station title string, and both are required.
 */
package app.ui.state

import app.module.ModuleVo

data class FeaturedProgramsBannerState(
    val module: ModuleVo,
    val selectedStationTitle: String
)
