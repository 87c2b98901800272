/*
 * Builds the full player's top bar from the player view model's state, so the bar recomposes when
 * the current station changes. The title text and the option button share onTitleClick.
 */
package app.fullplayer

import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.icons.optionButton
import app.icons.overlayCloseButton
import app.player.miniplayer.PlayerViewModel

/** The full player's bar: close at the start, the station as title, the menu button at the end. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerTopBar(
    viewModel: PlayerViewModel,
    onCloseBtnClick: () -> Unit,
    onTitleClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection follows the lifecycle and stops while it is below started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A null station shows an empty title. The navigation icon calls onCloseBtnClick.
    TopAppBar(
        title = { Text(uiState.currentStation ?: "", Modifier.clickable(onClick = onTitleClick)) },
        modifier = modifier,
        navigationIcon = { overlayCloseButton(onCloseBtnClick, Modifier) },
        actions = { optionButton(onTitleClick, Modifier) }
    )
}
