package zalvilin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.module.SubModuleVo
import app.ui.state.CommunityStationItemState
import home.program.ProgramCover

/**
 * Draws the item at the given index as a program cover; when the cover is clicked, the clicked
 * sub-module is wrapped in a new CommunityStationItemState and passed with its origin to
 * itemContent.
 */
internal class ListItemContent(private val items: List<SubModuleVo>, private val itemContent: (CommunityStationItemState, Int) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val module = items[index]
        ProgramCover(
            state = CommunityStationItemState(module = module),
            onClickProgram = { subModule, origin -> itemContent(CommunityStationItemState(module = subModule), origin) }
        )
    }
}
