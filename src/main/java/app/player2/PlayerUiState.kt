package app.player2

import android.net.Uri
import audio.AudioType
import app.cast.CastState
import app.errors.ResultError
import app.model2.StreamingVo
import rennevan.RenneVanVo
import app.section.SectionType
import app.ui.state.ErrorScreenState

/**
 * A fresh state has nothing loaded, yet isStreamingOrStation starts true and displayModeIndex
 * starts at 1. audioWebUrl and audioSlug default to empty strings, and audioType to
 * AudioType.Undefined, rather than null. An unset value can therefore pass a null check, so also
 * test for empty or Undefined.
 */
data class PlayerUiState(
    val audioTitle: String? = null,
    val audioSubtitle: String? = null,
    val audioDescription: String? = null,
    val audioSchedule: String? = null,
    val audioArtwork: Uri? = null,
    @JvmField val audioType: AudioType? = AudioType.Undefined,
    val audioDuration: String? = null,
    val audioWebUrl: String? = "",
    val audioSlug: String? = "",
    @JvmField val isAudioDownloaded: Boolean = false,
    @JvmField val hasPlaybackStarted: Boolean = false,
    @JvmField val isAdPlaying: Boolean = false,
    val isDownloading: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isPlaying: Boolean = false,
    val isSongPlaying: Boolean = false,
    val streamingCount: Int = 0,
    val currentTime: String? = null,
    val currentCategoryId: Long? = null,
    val currentSectionType: SectionType = SectionType.Unknown,
    val currentProgress: Float = 0.0F,
    val currentStation: String? = null,
    val currentStationSlug: String? = null,
    val lastNet: String? = null,
    @JvmField val error: ResultError? = null,
    val isLastStreamingStation: Boolean = false,
    val isStreamingOrStation: Boolean = true,
    val errorState: ErrorScreenState = ErrorScreenState(),
    val isDelayed: Boolean = false,
    @JvmField val hasAlarmSet: Boolean = false,
    val currentTabIndex: Int = 0,
    val renneVanList: List<RenneVanVo> = listOf(),
    val streamingList: List<StreamingVo> = listOf(),
    @JvmField val castState: CastState = CastState.DISCONNECTED,
    val isVideoAvailable: Boolean = false,
    @JvmField val displayModeIndex: Int = 1,
    @JvmField val hasMediaControllerBeenCreated: Boolean = false,
    @JvmField val shouldOpenFullPlayer: Boolean = false,
    @JvmField val isInFullScreen: Boolean = false,
    @JvmField val needToHandleRootDeeplink: Boolean = false,
    val isLiveProgram: Boolean = false,
    val hasCustomDescription: Boolean = false,
    val bufferedPercentage: Int = 0,
    val isStationQueue: Boolean = false,
    val isMuted: Boolean = false,
    val userName: String? = null,
    val isShuffle: Boolean = false,
    val isRadioStation: Boolean = false,
    val currentHead: String? = null
)
