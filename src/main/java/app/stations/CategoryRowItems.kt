/*
 * Builds lazy-list rows for streaming categories, marks the row that is playing and sends clicks
 * to the player view model.
 */
package app.stations

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.model2.StreamingVo
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState

/**
 * The result is a LazyListScope lambda for a lazy list to invoke; with audioSlug "jazz", each item
 * whose slug is "jazz" is drawn selected.
 */
fun CategoryRowItems(categories: List<StreamingVo>, playerState: PlayerUiState, viewModel: PlayerViewModel): LazyListScope.() -> Unit =
    {
        items(categories) { item ->
            val selected = playerState.audioSlug == item.slug
            CategoryRow(
                item = item,
                selected = selected,
                onClick = { viewModel.selectPlaylist(it) }
            )
        }
    }
