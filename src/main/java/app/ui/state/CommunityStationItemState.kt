/*
 * Value type around one SubModuleVo, exposed under the property name module.
 */
package app.ui.state

import app.module.SubModuleVo

data class CommunityStationItemState(
    val module: SubModuleVo
)
