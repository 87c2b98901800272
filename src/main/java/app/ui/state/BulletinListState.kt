/*
 * Wraps one required ModuleVo with no default, so callers must always supply it.
 */
package app.ui.state

import app.module.ModuleVo

data class BulletinListState (
    val module: ModuleVo
)
