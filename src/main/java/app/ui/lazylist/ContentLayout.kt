package app.ui.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.program.model.ProgramVo
import app.programming.ProgrammingScreenState
import programming.viewmodel.ProgrammingViewModel

/**
 * One row of the guide from the list's flags: sub-programs hang from the timeline by a connector,
 * the program on air now is highlighted and is the one that can be played, the play button shows
 * on today's tab only, and a program that has neither started nor finished is upcoming.
 */
@Composable
fun drawContentLayout(
    modifier: Modifier?,
    viewModel: ProgrammingViewModel,
    program: ProgramVo,
    isSubProgram: Boolean,
    selected: Boolean,
    isCurrent: Boolean,
    isStarted: Boolean,
    isFinished: Boolean,
    isAapNow: Boolean,
    items: ProgrammingScreenState,
) {
    LiveProgramCard(
        modifier = modifier ?: Modifier,
        viewModel = viewModel,
        program = program,
        showConnector = isSubProgram,
        isActuallyPlaying = selected && items.isPlaying,
        isOnAir = isCurrent,
        isPlayEnabled = isCurrent,
        isUpcoming = !isStarted && !isFinished,
        showPlayButton = isAapNow,
        programmingUiState = items,
    )
}
