/*
 * Holds one ModuleVo, and two instances are equal when their modules are equal.
 */
package app.ui.state

import app.module.ModuleVo

data class CardBannerState(
    val module: ModuleVo
)
