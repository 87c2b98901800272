/*
 * Fills a lazy list according to kind, either with numbered page items tied to a list state, or
 * with a community station module's sub modules drawn through a two-argument callback.
 */
package app.delay.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import zalvilin.ListItemContent
import zalvilin.ListItemSelector
import zalvilin.NullSelector
import app.ui.state.CommunityStationListState

class LazyListContent(
    val kind: Int,
    val data: Any,
    val callback: Any,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // kind 0 fills a page number column, any other kind a row of sub modules
        when (kind) {
            0 -> {
                val items = data as ArrayList<Int>
                // One content object is built per call and shared by all items; each item only
                // passes its index to it.
                val content = PageItemContentSimple(items, callback as LazyListState)
                // With null keys, items are identified by position, so per-item state follows the
                // index rather than the data.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = { null },
                    itemContent = { idx -> content(this, idx) },
                )
            }

            else -> {
                val moduleState = data as CommunityStationListState
                val subModules = moduleState.module.subModules
                val content = ListItemContent(subModules, callback as Function2<Any, Any, Unit>)
                // The content type comes from a selector over the sub modules, so the list reuses
                // compositions only among items of the same type, unlike the page branch, whose
                // type is always null.
                scope.items(
                    count = subModules.size,
                    key = null,
                    contentType = ListItemSelector(NullSelector, subModules),
                    itemContent = { idx -> content(this, idx) },
                )
            }
        }
    }
}
