/*
 * Fills a lazy list with the search content. On the full screen the list starts with the search
 * field, followed by one row per filtered station. The search field edits queryState, while the
 * rows read and update selectedState. For example, three filtered stations give four entries on
 * SCREEN and three on DIALOG.
 */
package app.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import downloadedmedia.ui.ItemLambda
import app.station.viewmodel.StationUiState
import app.station.viewmodel.StationViewModel
import layout.LayoutType
import androidx.compose.foundation.lazy.LazyListScope

class ResultsListLambda(
    private val dialogType: LayoutType,
    private val viewModel: StationViewModel,
    private val queryState: MutableState<String>,
    private val resultsState: State<StationUiState>,
    private val selectedState: MutableState<String>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // The search field is part of the list only on the full screen
        if (dialogType == LayoutType.SCREEN) {
            // No key or content type is given, so this header item is identified by its position.
            lazyColumn.item(
                key = null,
                contentType = null,
                content = {
                    SearchFieldItemLambda(
                        viewModel,
                        queryState
                    ).invoke(this)
                }
            )
        }

        // A null filtered list is treated as empty, giving zero result rows rather than a failure.
        val items = resultsState.value.filtered ?: emptyList()
        val results = items.size

        val self2: ResultItemLambda
        // selectedState goes into the row's queryState slot, so row clicks and highlighting use
        // the selection, not the typed search text.
        self2 = ResultItemLambda(
            items,
            viewModel,
            selectedState,
            dialogType
        )

        // Content types for rows come from ItemLambda built over the same items list with
        // NullResultLambda.
        val contentType = ItemLambda(
            NullResultLambda(),
            items,
            1
        )
        // With a null key, rows are keyed by position, so list changes may reuse row state by
        // index.
        lazyColumn.items(
            count = results,
            key = null,
            contentType = contentType,
            itemContent = { index ->
                self2.invoke(
                    this,
                    index
                )
            }
        )
    }
}
