package app.player.miniplayer

import androidx.lifecycle.viewModelScope
import app.model2.StreamingVo
import kotlinx.coroutines.launch

/**
 * The video channel's live stream (the app config's trece_streaming, which the config manager saves
 * as the stream address) played as video: the home's channel banner.
 */
fun PlayerViewModel.playTreceStreaming() {
    viewModelScope.launch {
        PlayTreceStreamingAction(this@playTreceStreaming, StreamingVo(streamingUrl = preferencesManager.getStreamUrl())).run()
    }
}
