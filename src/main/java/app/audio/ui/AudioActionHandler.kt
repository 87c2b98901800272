/*
 * Acts as a single callback whose action, delete or play, is fixed by kind at construction. Both
 * branches cast the argument and the target to concrete types. Callers must therefore pair kind
 * with the matching view model and audio classes, or a ClassCastException is thrown.
 */
package app.audio.ui

import app.audio4.AudioDbo as AudioItem
import app.audio.toEntity
import app.data.audio.AudioModuleVo
import downloadedmedia.viewmodel.DownloadedMediaViewModel
import quarifen.QuariFenViewModel
import quarifen.PlayAudioCoroutine
import app.radio.media2.MediaItemFactory
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Shared audio callback: kind 0 removes a downloaded audio from the list,
// any other kind plays a front-page audio.
class AudioActionHandler(
    val target: BaseViewModel,
    val kind: Int,
) : (Any) -> Unit {

    override fun invoke(audio: Any) {
        when (kind) {
            0 -> {
                audio as AudioItem
                (target as DownloadedMediaViewModel).downloadManager.remove(
                    MediaItemFactory.fromEpisode(audio.toEntity())
                )
                // Filtering the item out of the UI list by id updates the screen without a reload.
                // Entries with other ids are kept.
                target.downloadedMediaUiState.update {
                    it.copy(
                        mediaList = it.mediaList.filter { media -> media.id != audio.id }
                    )
                }
            }
            else -> {
                val audioModuleVo = audio as AudioModuleVo
                with(target as QuariFenViewModel) {
                    // Playback runs on the view model's IO dispatcher and is cancelled along with
                    // viewModelScope.
                    viewModelScope.launch(dispatchers.io) {
                        PlayAudioCoroutine(this@with, audioModuleVo)()
                    }
                }
            }
        }
    }
}
