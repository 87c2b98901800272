/*
 * Shows the live match comments from the UI state as a padded lazy list, one panel per comment, or
 * an empty message when there are none.
 */
package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.R
import app.bo.LiveCommentBo
import app.dialog2.EmptyMessage
import app.livecomment.ui.LiveCommentHost

@Composable
fun NewsList(uiState: ComposableContent) {
    // A null match info, null comments or an empty list all end in EmptyMessage, because let
    // returns Unit and the elvis branch runs only when the chain yields null.
    uiState.liveMatchInfo?.comments
        ?.takeIf { it.isNotEmpty() }
        ?.let { notEmptyList ->
            LazyColumn(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin4), vertical = dimensionResource(id = R.dimen.margin3))
            ) {
                // The panel gets each comment's list position along with the comment.
                itemsIndexed(notEmptyList) { index, item: LiveCommentBo ->
                    LiveCommentHost.LiveCommentPanel(uiState = item, index, null)
                }
            }
        }
        ?: EmptyMessage(null)
}
