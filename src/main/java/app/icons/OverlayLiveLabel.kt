package app.icons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.R
import app.player2.PlayerUiState
import audio.AudioType

/** Whether the audio is a live stream (a station or a video stream) rather than a recording. */
fun isLiveStream(type: AudioType): Boolean =
    type == AudioType.Streaming || type == AudioType.StationStreaming || type == AudioType.VideoStreaming

/**
 * The live label of the overlay: plain while the audio is live, dimmed while it is not (then the
 * label is the way back to the live stream).
 */
@Composable
fun LiveLabel(modifier: Modifier, uiState: PlayerUiState) {
    val type = uiState.audioType
    val live = type != null && isLiveStream(type)
    Text(
        text = stringResource(R.string.live_label),
        modifier = modifier,
        color = colorResource(if (live) R.color.colorContentTitle else R.color.colorContentSelection)
    )
}

/** The overlay bar's actions: the overlay content for the collected player state. */
@Composable
fun ComposeContent(
    onOptionBtnClick: () -> Unit,
    onCloseBtnClick: () -> Unit,
    onBackToLiveLabelTextClick: () -> Unit,
    uiState: PlayerUiState
) {
    overlayContent(Modifier, uiState, onOptionBtnClick, onCloseBtnClick, onBackToLiveLabelTextClick)
}
