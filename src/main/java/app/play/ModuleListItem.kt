/*
 * Draws one sub-module card from a list by index, wrapping the item in a list-item state and
 * passing the play callback through. The index must lie within the list, or the lookup throws.
 */
package app.play

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.module.SubModuleVo
import app.ui.state.HorizontalStationListItemState
import app.compose.singleton.drawModuleCard

internal class ModuleListItem(
    val items: List<SubModuleVo>,
    val onPlay: (SubModuleVo) -> Unit,
) {
    @Composable
    operator fun `invoke`(scope: LazyItemScope, index: Int) {
        val item = items[index]
        drawModuleCard(
			HorizontalStationListItemState(
				item,
			),
            onPlay,
        )
    }
}
