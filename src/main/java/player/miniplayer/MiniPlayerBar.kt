/*
 * Redraws the bar each time the view model's uiState changes, so the title, subtitle and play
 * button all follow the same snapshot. The progress bar reads its value from the view model
 * through a lambda, separately from uiState. Taps go back to the view model: a callback opens the
 * full player and PlayerStateAction toggles playback.
 */
package player.miniplayer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.player.miniplayer.PlayerViewModel
import es.raltalix.project.android.R
import player.commands.PlayerStateAction

/**
 * The mini player bar under the screen, drawn from the bar's pieces that are in the build while
 * its compiled form (PlayerComposablesKt) stays out: a surface that opens the full player
 * ([PlayerActionCallback] kind 0), the broadcast's title and subtitle, the play/pause button
 * ([PlayerStateAction], its icon or spinner [MiniPlayerContent]) and the audio's progress.
 */
@Composable
fun MiniPlayerBar(viewModel: PlayerViewModel, modifier: Modifier = Modifier) {
    val uiState by viewModel.uiState.collectAsState()
    // The delegated value is read once into a plain local, so the action and the icon below get
    // the same state.
    val state = uiState
    // Keyed on the view model, the callback survives recompositions and is rebuilt only when a
    // different view model arrives.
    val openPlayer = remember(viewModel) { PlayerActionCallback(viewModel, 0) }
    Surface(
        modifier = modifier.fillMaxWidth()
            .clickable(onClickLabel = stringResource(R.string.cd_open_player)) { openPlayer.invoke() },
        color = colorResource(R.color.mini_player_background)
    ) {
        Column {
            Row(Modifier.height(dimensionResource(R.dimen.player_composables_height)), verticalAlignment = Alignment.CenterVertically) {
                // A weight of 1 gives the text column all the width the button leaves, which
                // pushes the button to the row's end.
                Column(Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen.mini_player_logo_padding_end))) {
                    // A null title or subtitle falls back to fixed text; only the title is
                    // uppercased.
                    Text((state.audioTitle ?: "Directo Nacional").uppercase(), color = colorResource(R.color.mini_player_title_text), maxLines = 1)
                    Text(state.audioSubtitle ?: "Emisi\u00f3n Nacional", color = colorResource(R.color.mini_player_subtitle_text), maxLines = 1)
                }
                val description = stringResource(R.string.cd_station_logo)
                // Built anew on each recomposition with the current state; kind 2 marks the mini
                // player's button.
                IconButton(onClick = PlayerStateAction(2, state, viewModel), modifier = Modifier.semantics { contentDescription = description }) {
                    MiniPlayerContent(state).invoke(currentComposer, 0)
                }
            }
            // The progress is passed as a lambda, so its value is read while drawing and changes
            // to progressState need not recompose the whole bar.
            LinearProgressIndicator(
                progress = { viewModel.progressState.floatValue },
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.mini_player_progress),
                trackColor = colorResource(R.color.mini_player_progress_track)
            )
        }
    }
}
