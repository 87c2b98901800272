/*
 * Draws the programming guide's body: a scrollable row of seven Spanish weekday tabs above a lazy
 * list of programs. The scaffold is handed this class as a compiled-form content lambda, so invoke
 * receives the padding and the composer and runs Body. The selected tab index lives in saveable
 * state seeded from the screen state's current day. Tapping a tab updates that index and asks the
 * view model to fetch that day, and the list reads both the state and the index.
 */
package ui.screen.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.collections.ConversionUtils
import app.programming.ProgrammingScreenState
import app.ui.lazylist.LazyListContent
import programming.viewmodel.ProgrammingViewModel
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The guide's body: one tab a weekday (0 is Monday), starting on the day in [state]; picking a tab
 * loads that day's programs, which are listed below the tabs.
 */
class ScreenBodyComposable(
    private val viewModel: ProgrammingViewModel,
    private val state: State<ProgrammingScreenState>,
) : (PaddingValues, Composer, Int) -> Unit {

    // Handed to the scaffold as a compiled-form composable lambda: the composer comes in with it.
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (@Composable { Body(padding) } as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        // rememberSaveable keeps the chosen tab across recomposition and recreation. The seed is
        // read only the first time, so later changes to currentDayIndex don't move the selection.
        var selectedIndex by rememberSaveable { mutableIntStateOf(state.value.currentDayIndex) }
        Column(modifier = Modifier.padding(padding)) {
            ScrollableTabRow(selectedTabIndex = selectedIndex) {
                // Index 0 to 6 maps to DayOfWeek 1 to 7, Monday to Sunday. For example, index 2 is
                // shown as "miércoles".
                for (index in 0..6) {
                    Tab(
                        selected = index == selectedIndex,
                        onClick = {
                            selectedIndex = index
                            viewModel.fetchProgrammingByDay(ConversionUtils.dayOfWeekName(index))
                        },
                        text = {
                            Text(DayOfWeek.of(index + 1).getDisplayName(TextStyle.FULL, Locale("es", "ES")))
                        },
                    )
                }
            }
            LazyColumn(content = LazyListContent(state.value, selectedIndex, viewModel))
        }
    }
}
