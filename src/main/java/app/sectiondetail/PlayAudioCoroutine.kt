/*
 * Converts one audio track to a media item and plays it alone through the view model's media
 * manager.
 */
package app.sectiondetail

import app.audio.mapper.toMediaItem
import app.data.audio.AudioModuleVo

class PlayAudioCoroutine(private val viewModel: SectionDetailViewModel, private val track: AudioModuleVo) {

    suspend operator fun invoke() {

        viewModel.mediaManager.play(listOf(track.toMediaItem()))
    }
}
