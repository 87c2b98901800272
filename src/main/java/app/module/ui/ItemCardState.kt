package app.module.ui

import app.module.ModuleVo

/**
 * State of a home module drawn as item cards; large draws the cards at the large size.
 */
data class ItemCardState(val module: ModuleVo, val large: Boolean)
