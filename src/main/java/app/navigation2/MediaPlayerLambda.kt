package app.navigation2

import androidx.lifecycle.viewModelScope
import app.audio4.AudioDbo
import downloadedmedia.viewmodel.DownloadedMediaViewModel
import downloadedmedia.viewmodel.PlayAudioContinuation
import kotlinx.coroutines.launch

/**
 * The downloads list's play callback (kind 2): plays the tapped downloaded audio in the view
 * model's scope.
 */
class MediaPlayerLambda(
    val target: Any?,
    val kind: Int,
) : (AudioDbo) -> Unit {
    override fun invoke(audio: AudioDbo) {
        val viewModel = target as DownloadedMediaViewModel
        viewModel.viewModelScope.launch {
            PlayAudioContinuation(audio, viewModel, null).invokeSuspend(Unit)
        }
    }
}
