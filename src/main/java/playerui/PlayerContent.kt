package playerui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState
import app.icons.ResetAction
import app.ui.home.ScreenContent
import coil.compose.AsyncImage

/**
 * The full player's body: artwork, title and subtitle, the progress bar, play/pause, and the
 * buttons for the sleep timer (tinted while an alarm is set), the delay panel (its text says when
 * playback runs delayed), the cast device list and, for video, full screen; under them the player's
 * lists, one tab each (the day's streamings, the stations, the recommended audios), sharing the
 * height left with the artwork.
 */
@Composable
fun PlayerContent(
    viewModel: PlayerViewModel,
    handleAlarmPermission: () -> Unit,
    handleTitleClick: () -> Unit,
    handleTipClick: () -> Unit,
    onFullScreenBtnClick: () -> Unit,
    isPostponed: Boolean,
    hasAlarm: Boolean,
    playerUiState: PlayerUiState,
    modifier: Modifier = Modifier
) {
    Column(modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            model = playerUiState.audioArtwork,
            contentDescription = playerUiState.audioTitle,
            modifier = Modifier.weight(1f, fill = false).aspectRatio(1f).clickable(enabled = playerUiState.isVideoAvailable, onClick = onFullScreenBtnClick)
        )
        Text(playerUiState.audioTitle ?: "")
        Text(playerUiState.audioSubtitle ?: "")
        // Dragging moves only the shown time; the seek is sent when the drag ends.
        Slider(
            value = viewModel.progressState.floatValue,
            onValueChange = { viewModel.seekTo(it) },
            onValueChangeFinished = { viewModel.seekToProgress() },
            enabled = !playerUiState.isStreamingOrStation
        )
        Text(playerUiState.currentTime ?: "")
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = handleAlarmPermission) {
                Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.player_sleep_timer), tint = colorResource(if (hasAlarm) R.color.colorContentSelection else R.color.colorContentTitle))
            }
            IconButton(onClick = { viewModel.togglePlayback() }) {
                Icon(
                    painterResource(if (playerUiState.isPlaying) R.drawable.ic_pause_filled else R.drawable.ic_play_filled),
                    contentDescription = stringResource(if (playerUiState.isPlaying) R.string.accessibility_pause_stream else R.string.accessibility_play_stream)
                )
            }
            IconButton(onClick = handleTipClick) {
                Icon(Icons.Filled.Send, contentDescription = stringResource(R.string.casting))
            }
        }
        Text(
            text = stringResource(if (isPostponed) R.string.delay_dialog_active_info else R.string.delay_dialog_title),
            modifier = Modifier.clickable(onClick = handleTitleClick)
        )
        TabRow(selectedTabIndex = playerUiState.currentTabIndex) {
            listOf(R.string.player_tab_streamings, R.string.player_tab_stations, R.string.player_tab_recommended).forEachIndexed { index, label ->
                Tab(selected = index == playerUiState.currentTabIndex, onClick = { ResetAction(viewModel, index).invoke() }, text = { Text(stringResource(label)) })
            }
        }
        // The list takes two thirds of the height the controls leave, the artwork at most one.
        Column(Modifier.weight(2f)) { ScreenContent(playerUiState, viewModel) }
    }
}
