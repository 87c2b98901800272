/*
 * Supplies the body of a lazy row as a function object: when invoked on a LazyListScope, it adds
 * one CategoryItem per sub-module of the state's module, each sharing the same item callback.
 */
package app.category2

import app.category.CategoryItem
import app.ui.state.HorizontalProgramListState
import app.ui.state.SubModuleItemState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class CategoryRowContent(
	private val state: HorizontalProgramListState,
	private val itemContent: (Long) -> Unit
) : (LazyListScope) -> Unit {
	override fun invoke(lazyRow: LazyListScope) {
		val subModules = state.module.subModules

		// Items are added in sub-module list order, and an empty list produces an empty row.
		lazyRow.items(subModules) { subModule ->
			CategoryItem(SubModuleItemState(subModule), itemContent)
		}
	}
}
