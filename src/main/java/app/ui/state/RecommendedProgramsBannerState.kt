/*
 * Wraps a ModuleVo, and destructuring yields that module as its only component.
 */
package app.ui.state

import app.module.ModuleVo

data class RecommendedProgramsBannerState(val module: ModuleVo)
