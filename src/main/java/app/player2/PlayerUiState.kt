/*
 * Holds everything the player screen shows as one immutable value: the current audio's details,
 * playback and download flags, progress, station and streaming lists, and cast, display and error
 * state. Since it is a data class, a new state comes from copy() with some fields changed, and two
 * states are equal when every field matches. The defaults describe the screen before any audio
 * loads.
 */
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
 * The defaults differ from field to field: audioWebUrl and audioSlug start as empty strings while
 * the other text fields start as null. audioType starts as Undefined even though it is nullable.
 * isStreamingOrStation starts true, and displayModeIndex starts at 1 while currentTabIndex starts
 * at 0.
 */
data class PlayerUiState(
    val audioTitle: String? = null,
    val audioSubtitle: String? = null,
    val audioDescription: String? = null,
    val audioSchedule: String? = null,
    val audioArtwork: Uri? = null,
    val audioType: AudioType? = AudioType.Undefined,
    val audioDuration: String? = null,
    val audioWebUrl: String? = "",
    val audioSlug: String? = "",
    val isAudioDownloaded: Boolean = false,
    val hasPlaybackStarted: Boolean = false,
    val isAdPlaying: Boolean = false,
    val isDownloading: Boolean = false,
    val isLoading: Boolean = false,
    val isPlaying: Boolean = false,
    val isSongPlaying: Boolean = false,
    val streamingCount: Int = 0,
    val currentTime: String? = null,
    val currentCategoryId: Long? = null,
    val currentSectionType: SectionType = SectionType.Unknown,
    val currentProgress: Float = 0.0F,
    val currentStation: String? = null,
    val currentStationSlug: String? = null,
    val lastNet: String? = null,
    val error: ResultError? = null,
    val isLastStreamingStation: Boolean = false,
    val isStreamingOrStation: Boolean = true,
    val errorState: ErrorScreenState = ErrorScreenState(),
    val isDelayed: Boolean = false,
    val hasAlarmSet: Boolean = false,
    val currentTabIndex: Int = 0,
    val renneVanList: List<RenneVanVo> = listOf(),
    val streamingList: List<StreamingVo> = listOf(),
    val castState: CastState = CastState.DISCONNECTED,
    val isVideoAvailable: Boolean = false,
    val displayModeIndex: Int = 1,
    val hasMediaControllerBeenCreated: Boolean = false,
    val shouldOpenFullPlayer: Boolean = false,
    val isInFullScreen: Boolean = false,
    val needToHandleRootDeeplink: Boolean = false,
    val isLiveProgram: Boolean = false,
    val hasCustomDescription: Boolean = false,
    val bufferedPercentage: Int = 0,
    val isStationQueue: Boolean = false,
    val userName: String? = null,
    val currentHead: String? = null
)
