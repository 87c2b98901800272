/*
 * Holds the programming screen's list, refresh, playback, day and error state as one immutable
 * value.
 */
package app.programming

import app.collections.ConversionUtils.currentDayIndex
import app.errors.ResultError
import app.program.model.ProgramVo
import app.ui.state.ErrorScreenState

/**
 * The currentDayIndex default calls currentDayIndex() each time an instance is built without that
 * argument, while copy() keeps the existing value.
 */
data class ProgrammingScreenState(
    val programs: List<ProgramVo> = listOf(),
    val playingProgramTitle: String? = "",
    val refreshing: Boolean = false,
    val isPlaying: Boolean = false,
    val currentDayIndex: Int = currentDayIndex(),
    val error: ResultError? = null,
    val errorState: ErrorScreenState = ErrorScreenState()
)
