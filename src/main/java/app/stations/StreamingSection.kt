package app.stations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewModelScope
import app.model2.StreamingVo
import app.player.miniplayer.PlayerViewModel
import app.player.miniplayer.StreamingPlayAction
import app.player2.PlayerUiState
import app.ui.home.TitleText
import com.app.d2d.R
import kotlinx.coroutines.launch

/**
 * The player's streaming tab: the day's streamings, one row each with its title (marked while it is
 * the audio on air) and its hours; a tap puts that streaming on air. An empty list shows the
 * stations section's empty message. A null modifier means none.
 */
@Composable
fun StreamingSection(modifier: Modifier?, mainScheduleList: List<StreamingVo>, uiState: PlayerUiState, viewModel: PlayerViewModel) {
    if (mainScheduleList.isEmpty()) {
        StationsSection(onPlayClick = {}, selectedSlug = "", modifier = modifier ?: Modifier, currentStations = emptyList())
        return
    }
    LazyColumn(
        modifier = (modifier ?: Modifier).padding(dimensionResource(id = R.dimen.jumbo_screen_content_padding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.station_list_item_spacing))
    ) {
        items(mainScheduleList) { streaming ->
            // Runs on the view model's dispatcher: the player facade hands the new queue to the controller's looper.
            Row(
                Modifier.fillMaxWidth().clickable {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.dispatcher) { StreamingPlayAction(viewModel, streaming).run() }
                },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                TitleText(isActive = streaming.title == uiState.audioTitle, title = streaming.title, modifier = Modifier.weight(1f))
                Text(streaming.horario)
            }
        }
    }
}
