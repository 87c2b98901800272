/*
 * Wraps a single required SubModuleVo, and equality and copy follow that value.
 */
package app.ui.state

import app.module.SubModuleVo

data class BulletinItemState (
    val subModuleVo: SubModuleVo
)
