package app.module.ui

import app.module.ModuleVo

/**
 * List-level state of a home module row; the single ModuleVo decides equality and hashCode.
 */
data class ImageBannerState(val module: ModuleVo)
