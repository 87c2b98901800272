/*
 * Syncs playback with the episode opened from a deeplink, using the mainAudio already in uiState.
 * If the controller's current item is this episode, it only resumes when paused, autoplay is on
 * and the queue has an item at index 0. Otherwise it plays this episode alone. It then clears
 * needToHandleDeeplink, but a missing controller returns early and leaves the flag set.
 */
package episodedetail

import app.audio.mapper.toMediaItem
import kotlinx.coroutines.flow.update

internal class HandleDeeplinkSuspend(
	private val viewModel: EpisodeDetailViewModel
) {
	suspend operator fun invoke() {
		val controller = viewModel.uiMediaManager.getMediaController() ?: return
		val episodeAudio = viewModel.uiState.value.mainAudio.toMediaItem()
		val currentId = controller.getCurrentItem()?.episodeId
		val isAudioAlreadyPlaying = episodeAudio.episodeId == currentId
		if (isAudioAlreadyPlaying) {
			val shouldPlay = !controller.isPlaying() && viewModel.preferencesManager.isAutoplayEnabled()
			if (shouldPlay) {
				// Resumes when the queue holds the loaded item.
				val playlistAudio = controller.hasItemAt(0)
				if (playlistAudio) {
					controller.play()
					controller.resume()
				}
			}
		} else {
            // The new episode starts playing if something was already playing or autoplay is
            // enabled; otherwise it is only loaded.
            val isPlaying = controller.isPlaying() || viewModel.preferencesManager.isAutoplayEnabled()
            viewModel.uiMediaManager.playItems(listOf(episodeAudio), play = isPlaying)
        }
		viewModel.uiState.update {
			it.copy(needToHandleDeeplink = false)
		}
	}
}
