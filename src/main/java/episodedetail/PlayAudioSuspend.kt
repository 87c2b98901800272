/*
 * Hands the given audio to uiMediaManager.playItems as a one-item list, leaving the play flag at
 * its default.
 */
package episodedetail

import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo

internal class PlayAudioSuspend(
	private val viewModel: EpisodeDetailViewModel,
	private val audio: AudioModuleVo
) {

	suspend operator fun invoke() {
		viewModel.uiMediaManager.playItems(
			listOf(audio.toMediaItem())
		)
	}
}
