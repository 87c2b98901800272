/*
 * Draws one downloaded audio as a horizontal headline section. On click it records the clicked id
 * and raises the expanded flag that the screen watches to open its link dialog. The caller owns
 * both states, and only the click writes them here.
 */
package downloadedmedia.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import headline.HeadlineSection
import app.module.SubModuleVo
import app.section.SectionType
import app.ui.state.HeadlineUiState as HeadlineState

class AudioItemContent( audios: List<SubModuleVo>, scrollState: MutableLongState, expandedState:MutableState<Boolean>) {
    val audios: List<SubModuleVo>
    val scrollState: MutableLongState
    val expandedState: MutableState<Boolean>

    @Composable
    fun invoke(lazyColumnItemScope: LazyItemScope, number: Int) {
        // number is the item index passed in by AudioRowContent and must be below audios.size.
        val headline = HeadlineState(source = audios[number] , layout = 1)
        HeadlineSection(headlineState = headline, onClick = remember {
            // Remembers the clicked item and opens the dialog
            { id: Long ->
                scrollState.longValue = id
                expandedState.value = true
            }
        }, Type = SectionType.HORIZONTAL)
    }

    init {
        this.audios = audios
        this.scrollState = scrollState
        this.expandedState = expandedState
    }
}
