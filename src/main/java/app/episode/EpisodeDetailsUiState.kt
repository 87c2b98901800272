/*
 * Immutable episode-details screen state whose defaults describe an empty screen. The defaults are
 * an id of -1, an empty detail, slug and modules list, a default main audio, no downloadable media
 * item, a default error state, and every flag false.
 */
package app.episode

import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.ui.state.ErrorScreenState
import model.EpisodeDomainModel

data class EpisodeDetailsUiState(
    val episodeId: Long = -1L,
    val detail: EpisodeDomainModel = EpisodeDomainModel(),
    val episodeSlug: String = String(),
    val modulesList: List<ModuleVo> = emptyList(),
    val mainAudio: AudioModuleVo = AudioModuleVo(),
    val downloadableAudio: androidx.media3.common.MediaItem? = null,
    val errorState : ErrorScreenState = ErrorScreenState(),
    val isAudioDownloaded: Boolean = false,
    val isDownloading: Boolean = false,
    val hasMediaControllerBeenCreated: Boolean = false,
    val needToHandleDeeplink: Boolean = false,
)
