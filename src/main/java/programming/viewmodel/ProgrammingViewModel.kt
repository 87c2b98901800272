/*
 * Backs the programming screen by loading one day's schedule into a flat row list and mirroring
 * player state, with all results kept in _uiState. Loading runs on the io dispatcher and sets
 * refreshing, programs and the error fields. Player callbacks set the playing title and isPlaying.
 * The view model registers as a listener on uiMediaManager and on its current playback controller;
 * refreshCurrentMedia swaps the controller, and onCleared detaches from both.
 */
package programming.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import errors.toErrorType
import app.collections.ConversionUtils
import app.program.model.ProgramVo
import app.programming.ProgrammingScreenState
import app.radio.playback.UiMediaManager
import com.google.android.gms.internal.ads.Eg_2
import androidx.lifecycle.ViewModel
import app.di.AppDependencies
import fetch.FetchResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import session.SessionListener
import app.ui.state.ErrorScreenState

class ProgrammingViewModel(
    val uiMediaManager: UiMediaManager,
    private val programmingRepository: Eg_2,
    val dispatchers: AppDependencies
) : ViewModel(), Player.Listener, SessionListener {
    /**
     * It is public and mutable, so any holder of the view model can update it. Its default
     * currentDayIndex picks the first day loaded.
     */
    val _uiState: MutableStateFlow<ProgrammingScreenState> =
        MutableStateFlow(ProgrammingScreenState())

    /** The controller this view model is currently registered on as a listener. */
    private var listenedController: Player? = null

    init {
        // This attaches to whatever controller exists now. Later controller changes reach
        // onPlayerSessionChanged only once the next line registers the listener.
        refreshCurrentMedia()
        uiMediaManager.addListener(this)
        fetchProgrammingByDay(ConversionUtils.dayOfWeekName(_uiState.value.currentDayIndex))
    }

    /**
     * Each call launches its own coroutine and nothing cancels an earlier one, so when calls
     * overlap, programs holds whichever result was emitted last.
     */
    fun fetchProgrammingByDay(day: String) {
        viewModelScope.launch(dispatchers.io) {
            _uiState.update { it.copy(refreshing = true) }
            // Every emission is handled, so refreshing is cleared after each result, not only the
            // first.
            programmingRepository.c(
                day,
            ).collectLatest { result ->
                when (result) {
                    is FetchResult.FetchError -> {
                        Logger2.tag("Programming").e(result.error.debugMessage)
                        // error keeps the raw error while errorState wraps its type with the flag
                        // set. programs keeps the rows from any earlier load.
                        _uiState.update { it.copy(error = result.error) }
                        _uiState.update {
                            it.copy(
                                refreshing = false,
                                errorState = ErrorScreenState(result.error.toErrorType(), true)
                            )
                        }
                    }

                    is FetchResult.FetchSuccess -> {
                        // Each program is followed by its child programs
                        _uiState.update { it.copy(programs = result.data.flatMap { result ->
                            listOf(
                                ProgramVo(
                                    from = result.from,
                                    to = result.to,
                                    title = result.title,
                                    image = result.image,
                                    trackUrl = result.track?.track ?: "",
                                    isSubProgram = false,
                                    head = result.head,
                                    lead = result.lead,
                                    horario = result.schedule,
                                    priority = result.priority
                                )
                            ) + result.subPrograms.map { child ->
                                ProgramVo(
                                    from = child.from,
                                    to = child.to,
                                    title = child.title,
                                    image = child.image,
                                    trackUrl = child.track?.track ?: "",
                                    isSubProgram = true,
                                    head = child.head,
                                    lead = child.lead,
                                    horario = child.schedule,
                                    priority = child.priority
                                )
                            }
                        }) }
                        // This runs after programs is set, so a successful load clears an earlier
                        // error screen. For example, two programs with one child each give four
                        // rows: parent, child, parent, child.
                        _uiState.update { it.copy(refreshing = false, errorState = ErrorScreenState()) }
                    }
                }
            }
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        // The title becomes null when the metadata has none.
        _uiState.update { it.copy(playingProgramTitle = mediaMetadata.title?.toString()) }
    }

    override fun onPlayerSessionChanged() {
        refreshCurrentMedia()
    }

    override fun onCleared() {
        // Both registrations must be undone before super.onCleared, otherwise the manager or
        // controller would keep calling into a cleared view model.
        uiMediaManager.removeListener(this)
        listenedController?.removeListener(this)
        listenedController = null
        super.onCleared()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // refreshCurrentMedia also sets this from the controller when it attaches.
        _uiState.update { it.copy(isPlaying = isPlaying) }
    }

    /** The row's play button: pauses, resumes or starts [program] (see PlayerToggleAction). */
    fun onSchedulePlayToggle(program: ProgramVo, isPlaying: Boolean, state: ProgrammingScreenState) =
        app.ui.lazylist.PlayerToggleAction(isPlaying, state, this, program).invoke()

    /** How much of [program] has gone by now, 0 to 1; an end of 0 is the end of the day. */
    fun getProgramProgress(program: ProgramVo): Float {
        // For example, from 1320 with to 0 gives end 1440; at minute 1380 the progress is 60/120 =
        // 0.5.
        val end = if (program.to != 0) program.to else 24 * 60
        // A span with end at or before from returns 0, which avoids dividing by zero or by a
        // negative span.
        if (end <= program.from) return 0f
        // Before the start the ratio is negative and clamps to 0; after the end it clamps to 1.
        return ((ConversionUtils.currentMinuteOfDay() - program.from).toFloat() / (end - program.from)).coerceIn(0f, 1f)
    }

    /**
     * Runs at init and on each session change. It first drops the listener on the old controller,
     * then attaches to the current one and copies its title and isPlaying.
     */
    fun refreshCurrentMedia() {
        listenedController?.removeListener(this)
        listenedController = uiMediaManager.playbackController()
        uiMediaManager.playbackController()?.addListener(this)
        // With no controller, listenedController becomes null and the state keeps its old title
        // and isPlaying.
        uiMediaManager.playbackController()?.let { controller ->
            _uiState.update {
                it.copy(
                    playingProgramTitle = controller.currentMediaItem?.mediaMetadata?.title?.toString(),
                    isPlaying = controller.isPlaying
                )
            }
        }
    }
}
