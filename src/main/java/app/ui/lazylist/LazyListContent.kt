/*
 * A LazyList builder lays out a day's program schedule: a top spacer, the programs sorted by start
 * and then end minute, and a bottom spacer. For each row it compares the program's minute range
 * and the selected day index with the current minute and day from ConversionUtils. From that it
 * derives selected, current, started and finished flags and passes them to drawContentLayout. The
 * flags are computed again on each recomposition of a row, so they follow the clock.
 */
package app.ui.lazylist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.R
import app.collections.ConversionUtils
import app.program.model.ProgramVo
import app.programming.ProgrammingScreenState
import programming.viewmodel.ProgrammingViewModel

class LazyListContent(
    private val items: ProgrammingScreenState,
    private val selectedIndex: Int,
    private val viewModel: ProgrammingViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Spacer(Modifier.height(dimensionResource(R.dimen.margin_tiny)))
        }

        val programs = items.programs
        // Ties on the start minute are broken by the end minute. For example, two programs
        // starting at 600 and ending at 660 and 630 list the 630 one first.
        val filtered = programs.sortedWith(compareBy<ProgramVo> { it.from }.thenBy { it.to })

        scope.items(
            items = filtered,
            itemContent = { program ->
                val isSubProgram = program.isSubProgram
                val selected = program.title == items.playingProgramTitle &&
                        items.currentDayIndex == selectedIndex
                val currentMinuteOfDay = ConversionUtils.currentMinuteOfDay()

                val isCurrent = program.from <= currentMinuteOfDay &&
                        currentMinuteOfDay <= program.to &&
                        selectedIndex == ConversionUtils.currentDayIndex()

                val isStarted = program.from <= ConversionUtils.currentMinuteOfDay() &&
                        selectedIndex == ConversionUtils.currentDayIndex()

                val isFinished = program.to != 0 && (program.to < ConversionUtils.currentMinuteOfDay() &&
                        selectedIndex == ConversionUtils.currentDayIndex() || selectedIndex < ConversionUtils.currentDayIndex())

                val isAapNow = selectedIndex == ConversionUtils.currentDayIndex()

                drawContentLayout(
                    modifier = null,
                    viewModel = viewModel,
                    program = program,
                    isSubProgram = isSubProgram,
                    selected = selected,
                    isCurrent = isCurrent,
                    isStarted = isStarted,
                    isFinished = isFinished,
                    isAapNow = isAapNow,
                    items = items,

                    )
            }
        )
        // The bottom spacer mirrors the top one, which pads both ends of the list.
        scope.item {
            Spacer(Modifier.height(dimensionResource(R.dimen.margin_tiny)))
        }
    }
}
